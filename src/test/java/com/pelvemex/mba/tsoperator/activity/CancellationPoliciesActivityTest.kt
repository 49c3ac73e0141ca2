/*
 * Robolectric tests of CancellationPoliciesActivity. At start the screen requests the policies for
 * the chosen language, then shows them in a RecyclerView, shows a notice in tvNoData, or shows a
 * toast on failure. open waits for that start-up call, so each answer must be queued before open
 * is called.
 */
package com.pelvemex.mba.tsoperator.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvemex.mba.tsoperator.R
import com.pelvemex.mba.tsoperator.ScreenTest
import com.pelvemex.mba.tsoperator.pref.ModelPreferencesManager
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CancellationPoliciesActivityTest : ScreenTest() {

    /**
     * There are two policies, so adapter position 1 is the "Within 24 hours" entry.
     */
    private val policies = """[{"cancellation_time":"More than 24 hours before","charge":"10%"},
        {"cancellation_time":"Within 24 hours","charge":"50%"}]"""

    private fun open(): CancellationPoliciesActivity {
        val activity = Robolectric.buildActivity(CancellationPoliciesActivity::class.java).setup().get()
        awaitCall(activity)
        return activity
    }

    /**
     * takeRequest blocks until the next request has arrived, then the locale query parameter is
     * read from it.
     */
    private fun requestedLanguage() = server.takeRequest().requestUrl!!.queryParameter("locale")

    @Test
    fun policiesOfTheDefaultLanguageAreListed() {
        enqueue(policies)
        val activity = open()
        assertEquals("en", requestedLanguage())

        val list = activity.findViewById<RecyclerView>(R.id.rvCancellationPolicies)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvNoData).visibility)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Within 24 hours", row.findViewById<TextView>(R.id.tvCancellationTime).text)
        assertEquals("50%", row.findViewById<TextView>(R.id.tvCharge).text)
    }

    @Test
    fun savedIndonesianIsRequestedAsId() {
        // The saved language code "in" is expected to be sent to the API as "id".
        savePreference(ModelPreferencesManager.KEY_SELECTED_LANGUAGE, "in")
        enqueue(policies)
        open()
        assertEquals("id", requestedLanguage())
    }

    @Test
    fun noticeShowsInPlaceOfTheList() {
        // An array whose only item carries a message is shown as a notice instead of the list.
        enqueue("""[{"message":"No cancellation policies for fr"}]""")
        val activity = open()
        assertEquals("No cancellation policies for fr", activity.text(R.id.tvNoData))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rvCancellationPolicies).visibility)
    }

    @Test
    fun httpErrorAndBadAnswerShowToasts() {
        // A 503 answer becomes a toast that includes the status code. The second open builds a
        // fresh activity against the same server.
        server.enqueue(MockResponse().setResponseCode(503))
        open()
        assertEquals("Something went wrong (503)", latestToast())

        enqueue("""{"not":"a list"}""")
        open()
        // An object where a list is expected fails to parse; the toast carries the parser's error
        // text, which mentions BEGIN_ARRAY.
        assertTrue(latestToast()!!.contains("BEGIN_ARRAY"))
    }
}
