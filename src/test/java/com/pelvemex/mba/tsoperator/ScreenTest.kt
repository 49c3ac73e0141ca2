/*
 * Base class for Robolectric screen tests. Each test gets a MockWebServer that APIClient is
 * pointed at, plus helpers to queue JSON answers, save preferences, read the latest toast and wait
 * for a screen's network call. Answers must be queued before the action that triggers a call,
 * because the server serves them in order. awaitCall should then run before requests or views are
 * inspected. assertInputChecks and assertCalendarPick hold the form and calendar checks that
 * ViewTicketActivity and CancelTicketActivity share.
 */
package com.pelvemex.mba.tsoperator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import com.pelvemex.mba.tsoperator.activity.CalendarActivity
import com.pelvemex.mba.tsoperator.api.APIClient
import com.pelvemex.mba.tsoperator.pref.ModelPreferencesManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A local booking API for each test, and the steps a user takes on the screens. */
abstract class ScreenTest {

    /**
     * JUnit creates a new instance for each test, so every test starts with its own server, an
     * empty queue and a request count of zero.
     */
    protected val server = MockWebServer()

    /**
     * Builds a ticket answer by string templating. A non-null message adds a leading "message"
     * field, and a null email is written as JSON null rather than left out. With the defaults the
     * answer is ticket 1234, Booked, travel date 2026-12-24, mobile 91-9876543210.
     */
    protected fun ticketJson(
        status: String = "Booked", date: String = "2026-12-24", message: String? = null,
        email: String? = "asha@example.com"
    ) =
        """{${message?.let { "\"message\":\"$it\"," } ?: ""}"ticket_number":"1234","travel_date":"$date","ticket_status":"$status",
           "passenger_details":[{"email":${email?.let { "\"$it\"" }},"mobile":"91-9876543210"}]}"""

    @Before
    fun startServer() {
        server.start()
        // This runs after start, so url has a real port; the app's API calls then go to this local
        // server.
        APIClient.baseUrl = server.url("/").toString()
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    /**
     * Every queued answer has the default status of 200; tests that need an error status or a
     * dropped connection queue their own MockResponse.
     */
    protected fun enqueue(body: String) = server.enqueue(MockResponse().setBody(body))

    protected fun savePreference(key: String, value: String) {
        RuntimeEnvironment.getApplication()
            .getSharedPreferences(ModelPreferencesManager.PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
            .edit().putString(key, value).commit()
    }

    protected fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Waits until the screen's call has come back and its answer has been handled. */
    protected fun awaitCall(activity: Activity) {
        // The loop idles the main looper, which runs posted work only when idled, until the screen
        // sets progressBar to GONE. INVISIBLE does not count. After ten seconds the test fails.
        val progressBar = activity.findViewById<View>(R.id.progressBar)
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (progressBar.visibility == View.GONE) return
            Thread.sleep(10)
        }
        fail("the call did not come back")
    }

    protected fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** Fills the ticket form of ViewTicketActivity or CancelTicketActivity and presses its button. */
    protected fun Activity.submit(pnr: String, contact: String, date: String) {
        findViewById<EditText>(R.id.etPnrNumber).setText(pnr)
        findViewById<EditText>(R.id.etEmail).setText(contact)
        // The date is set straight on the text view, bypassing the calendar. An empty string
        // stands for no date chosen.
        findViewById<TextView>(R.id.tvJourneyDate).text = date
        findViewById<View>(R.id.btnModifyTicketCommon).performClick()
    }

    /** The form's checks, in their order: each shows its toast and sends nothing. */
    protected fun assertInputChecks(activity: Activity) {
        // Each triple holds a PNR, a contact and the expected toast, in the order the form checks
        // them. For example, "98765" is neither an email nor a number the form accepts, so it
        // gives pleaseEnterValidMobileEmail.
        val checks = listOf(
            Triple("", "asha@example.com", R.string.enterPNR),
            Triple("1234", "", R.string.pleaseEnterMobileEmail),
            Triple("1234", "98765", R.string.pleaseEnterValidMobileEmail)
        )
        for ((pnr, contact, message) in checks) {
            activity.submit(pnr, contact, "24-12-2026")
            assertEquals(activity.getString(message), latestToast())
        }
        // The date check runs last, with otherwise valid input, so only the empty date can raise
        // its toast.
        activity.submit("1234", "9876543210", "")
        assertEquals(activity.getString(R.string.enterJourneyDate), latestToast())
        // None of the rejected submits may reach the server.
        assertEquals(0, server.requestCount)
    }

    /** A day picked in CalendarActivity lands in tvJourneyDate; leaving it unpicked changes nothing. */
    protected fun assertCalendarPick(activity: Activity) {
        activity.findViewById<View>(R.id.tvJourneyDate).performClick()
        // The tap must start CalendarActivity for a result. Its intent is reused below as the
        // request that each result answers.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CalendarActivity::class.java.name, started.intent.component!!.className)

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        assertEquals("", activity.text(R.id.tvJourneyDate))

        // Robolectric does not launch started activities, so the calendar is built by hand. The
        // month is zero-based, so 11 is December. Changing the date alone is expected to set
        // RESULT_OK and finish the calendar.
        val calendar = Robolectric.buildActivity(CalendarActivity::class.java, started.intent).setup().get()
        calendar.findViewById<DatePicker>(R.id.datePicker).updateDate(2026, 11, 24)
        val result: Intent = shadowOf(calendar).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(calendar).resultCode)
        assertTrue(calendar.isFinishing)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        // The picked day comes back formatted as dd-MM-yyyy: 2026, 11, 24 becomes 24-12-2026.
        assertEquals("24-12-2026", activity.text(R.id.tvJourneyDate))
    }
}
