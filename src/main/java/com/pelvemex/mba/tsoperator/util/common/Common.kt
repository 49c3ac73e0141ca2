package com.pelvemex.mba.tsoperator.util.common

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelvemex.mba.tsoperator.R
import com.pelvemex.mba.tsoperator.pojo.ticket_details.TicketDetailsModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The form in which CalendarActivity returns a picked day, for example "24-12-2026". */
const val CALENDAR_DATE_FORMAT = "dd-MM-yyyy"

private val SERVER_DATE = Regex("\\d{4}-\\d{2}-\\d{2}")

/** Pads the view by the system bars' insets, for windows that draw behind them. */
fun View.edgeToEdge() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        insets
    }
}

/**
 * Applies an operator colour: type 0 colours a title's text, 3 a toolbar's background, and 11 a
 * button's background, with textColor for its text.
 */
fun changeColorCode(color: String, view: View, type: Int, textColor: String) {
    when (type) {
        0 -> (view as TextView).setTextColor(Color.parseColor(color))
        3 -> view.setBackgroundColor(Color.parseColor(color))
        11 -> {
            view.setBackgroundColor(Color.parseColor(color))
            (view as TextView).setTextColor(Color.parseColor(textColor))
        }
    }
}

/** The SimpleDateFormat pattern that parses date: the server's "yyyy-MM-dd" or the calendar's. */
fun getServerDateFormat(date: String): String =
    if (SERVER_DATE.matches(date)) "yyyy-MM-dd" else CALENDAR_DATE_FORMAT

fun getTodayDate(): String = SimpleDateFormat(CALENDAR_DATE_FORMAT, Locale.US).format(Date())

fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

/** True when mobile is exactly count digits. */
fun validateMobileNo(count: Int, mobile: String): Boolean =
    mobile.length == count && mobile.all { it.isDigit() }

fun updateFirebase(screenTag: String, logEventTag: String, context: Context) {
    val params = Bundle()
    params.putString("screen_name", screenTag)
    FirebaseAnalytics.getInstance(context).logEvent(logEventTag, params)
}

/** The lines that the ticket screens show for a ticket and its first passenger. */
fun ticketSummary(context: Context, ticket: TicketDetailsModel): String {
    val passenger = ticket.passengerDetails?.firstOrNull()
    return context.getString(
        R.string.ticketSummary, ticket.ticketNumber, ticket.ticketStatus, ticket.travelDate,
        passenger?.email.orEmpty(), passenger?.mobile.orEmpty()
    )
}
