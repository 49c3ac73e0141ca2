/*
 * Robolectric tests of the cancel flow. CancelTicketActivity looks a ticket up by PNR and date,
 * checks the contact, date and status against the answer, and hands a match to
 * CancelTicketDetailsActivity. That screen shows the ticket and posts the cancellation. Each test
 * queues its server answers before the submit that uses them.
 */
package com.pelvemex.mba.tsoperator.activity

import android.view.View
import com.pelvemex.mba.tsoperator.R
import com.pelvemex.mba.tsoperator.ScreenTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CancelTicketActivityTest : ScreenTest() {

    private fun open() = Robolectric.buildActivity(CancelTicketActivity::class.java).setup().get()

    @Test
    fun matchingTicketIsHandedOnAndCancelled() {
        val activity = open()
        enqueue(ticketJson())
        activity.submit("AB_1234", "asha@example.com", "24-12-2026")
        awaitCall(activity)
        // The PNR is typed with a prefix, but only the part after the underscore is sent. The date
        // is typed as 24-12-2026 and goes out as 2026-12-24.
        val lookup = server.takeRequest().requestUrl!!
        assertEquals("1234", lookup.queryParameter("pnr_number"))
        assertEquals("2026-12-24", lookup.queryParameter("travel_date"))

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CancelTicketDetailsActivity::class.java.name, started.component!!.className)
        // The contact the user typed is passed on in the email_or_phone extra; it reappears as
        // email_or_mobile in the cancel request.
        assertEquals("asha@example.com", started.getStringExtra("email_or_phone"))

        val details = Robolectric.buildActivity(CancelTicketDetailsActivity::class.java, started).setup().get()
        assertEquals(
            "PNR: 1234\nStatus: Booked\nTravel date: 2026-12-24\nEmail: asha@example.com\nMobile: 91-9876543210",
            details.text(R.id.tvTicketDetails)
        )
        enqueue(ticketJson(status = "Cancelled", message = "Ticket 1234 is cancelled"))
        details.findViewById<View>(R.id.btnCancelTicket).performClick()
        awaitCall(details)
        val cancel = server.takeRequest()
        assertEquals("/cancel_ticket", cancel.path)
        // The body is form-encoded, so the @ in the email is sent as %40.
        assertEquals("ticket_number=1234&email_or_mobile=asha%40example.com", cancel.body.readUtf8())
        assertEquals("Ticket 1234 is cancelled", latestToast())
        // After the cancellation the details text shows the status from the new answer.
        assertTrue(details.text(R.id.tvTicketDetails).contains("Status: Cancelled"))
    }

    @Test
    fun inputChecksShowTheirToastsAndSendNothing() {
        assertInputChecks(open())
    }

    @Test
    fun mismatchOrCancelledTicketIsRefused() {
        val activity = open()
        enqueue(ticketJson(email = null))
        // Here the date is typed as 2026-12-24 rather than 24-12-2026, and the lookup still
        // succeeds.
        activity.submit("1234", "9876543210", "2026-12-24")
        awaitCall(activity)
        assertNotNull("the mobile after its country code matches, with no email", shadowOf(activity).nextStartedActivity)

        // Both cases give the same toast: the right email with the wrong day, and the right day
        // with a mobile that differs from 91-9876543210.
        for ((contact, date) in listOf("asha@example.com" to "25-12-2026", "9876500000" to "24-12-2026")) {
            enqueue(ticketJson())
            activity.submit("1234", contact, date)
            awaitCall(activity)
            assertEquals("Check the date and Email or phone number", latestToast())
        }

        // A cancelled ticket is refused even when the contact and date match, and no screen opens.
        enqueue(ticketJson(status = "Cancelled"))
        activity.submit("1234", "asha@example.com", "24-12-2026")
        awaitCall(activity)
        assertEquals(activity.getString(R.string.alreadyCancelled), latestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun calendarPickLandsInJourneyDate() {
        assertCalendarPick(open())
    }
}
