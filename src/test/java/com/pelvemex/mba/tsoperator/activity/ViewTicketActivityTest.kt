/*
 * Robolectric tests of ViewTicketActivity. Once a PNR, contact and date pass the form checks, the
 * screen looks the ticket up and compares the date and contact with the first passenger. A match
 * opens BookingDetailsActivity, which fetches and shows the ticket again. Mismatches show dialogs;
 * cancelled or unknown tickets and failed calls show toasts. None of these failures starts a
 * screen.
 */
package com.pelvemex.mba.tsoperator.activity

import android.app.AlertDialog
import com.pelvemex.mba.tsoperator.R
import com.pelvemex.mba.tsoperator.ScreenTest
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ViewTicketActivityTest : ScreenTest() {

    private fun open() = Robolectric.buildActivity(ViewTicketActivity::class.java).setup().get()

    /**
     * Reads the message of the latest AlertDialog; the cast throws if no dialog has been shown.
     */
    private fun dialogMessage(): String =
        shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString()

    @Test
    fun matchingTicketOpensBookingDetailsWhichShowsIt() {
        val activity = open()
        enqueue(ticketJson())
        activity.submit("AB_1234", "asha@example.com", "24-12-2026")
        awaitCall(activity)
        assertEquals("1234", server.takeRequest().requestUrl!!.queryParameter("pnr_number"))

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BookingDetailsActivity::class.java.name, started.component!!.className)
        // Unlike the cancel flow, the PNR is passed on exactly as typed, prefix included, while
        // the lookup itself sent 1234.
        assertEquals("AB_1234", started.getStringExtra("PNR_NUMBER"))
        assertEquals("ViewTicketActivity", started.getStringExtra("navigateFrom"))

        // BookingDetailsActivity makes its own lookup when it starts, so its answer is queued
        // before the activity is built.
        enqueue(ticketJson())
        val details = Robolectric.buildActivity(BookingDetailsActivity::class.java, started).setup().get()
        awaitCall(details)
        assertEquals("1234", server.takeRequest().requestUrl!!.queryParameter("pnr_number"))
        assertEquals(
            "PNR: 1234\nStatus: Booked\nTravel date: 2026-12-24\nEmail: asha@example.com\nMobile: 91-9876543210",
            details.text(R.id.tvTicketDetails)
        )
    }

    @Test
    fun inputChecksShowTheirToastsAndSendNothing() {
        assertInputChecks(open())
    }

    @Test
    fun contactAndDateAreComparedWithTheFirstPassenger() {
        val activity = open()
        enqueue(ticketJson(email = null))
        activity.submit("1234", "9876543210", "24-12-2026")
        awaitCall(activity)
        assertNotNull("the mobile after its country code matches, with no email", shadowOf(activity).nextStartedActivity)

        // The right email with the day after the ticket's travel date gives the date dialog.
        enqueue(ticketJson())
        activity.submit("1234", "asha@example.com", "25-12-2026")
        awaitCall(activity)
        assertEquals("Please check the date", dialogMessage())

        // With no email on the ticket, a mobile other than 9876543210 after the country code gives
        // the contact dialog.
        enqueue(ticketJson(email = null))
        activity.submit("1234", "9876500000", "24-12-2026")
        awaitCall(activity)
        assertEquals("Please check the email Id or phone number", dialogMessage())
        // nextStartedActivity removes each entry it returns. The first match was already taken
        // above, so null means neither failing submit started a screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun cancelledOrMissingTicketShowsAToast() {
        val activity = open()
        enqueue(ticketJson(status = "Cancelled"))
        activity.submit("1234", "asha@example.com", "24-12-2026")
        awaitCall(activity)
        assertEquals(activity.getString(R.string.alreadyCancelled), latestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        // An answer that holds only a message is shown as a toast with that text.
        enqueue("""{"message":"No ticket found for PNR 999"}""")
        activity.submit("999", "asha@example.com", "24-12-2026")
        awaitCall(activity)
        assertEquals("No ticket found for PNR 999", latestToast())
    }

    @Test
    fun httpErrorAndDroppedConnectionShowToasts() {
        val activity = open()
        server.enqueue(MockResponse().setResponseCode(500))
        activity.submit("1234", "asha@example.com", "24-12-2026")
        awaitCall(activity)
        assertEquals("Something went wrong (500)", latestToast())

        // Three dropped connections are queued, so no attempt made for this submit gets an answer.
        // The toast then carries the text of the IO error.
        repeat(3) { server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)) }
        activity.submit("1234", "asha@example.com", "24-12-2026")
        awaitCall(activity)
        assertTrue(latestToast()!!.startsWith("unexpected end of stream"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun calendarPickLandsInJourneyDate() {
        assertCalendarPick(open())
    }
}
