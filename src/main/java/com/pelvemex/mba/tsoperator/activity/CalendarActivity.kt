/*
 * Opens a date picker on today and returns the first day the user changes it to, through the
 * activity result.
 */
package com.pelvemex.mba.tsoperator.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelvemex.mba.tsoperator.R
import com.pelvemex.mba.tsoperator.databinding.ActivityCalendarBinding
import com.pelvemex.mba.tsoperator.util.common.CALENDAR_DATE_FORMAT
import com.pelvemex.mba.tsoperator.util.common.edgeToEdge
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Shows a calendar; a picked day ends the screen with RESULT_OK, SCREEN_TAG = TAG and
 * CALENDER_DATE = that day in CALENDAR_DATE_FORMAT. Leaving it without a pick returns nothing.
 */
class CalendarActivity : AppCompatActivity() {

    companion object {
        val TAG: String = CalendarActivity::class.java.simpleName
    }

    private lateinit var binding: ActivityCalendarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.edgeToEdge()

        val today = Calendar.getInstance()
        // The listener is called on each date change and finishes the screen, so one change is the
        // whole interaction.
        binding.datePicker.init(
            today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)
        ) { _, year, month, day ->
            val picked = Calendar.getInstance()
            // The picker's month is zero-based like Calendar.MONTH, so it passes straight in; the
            // time of day left over from getInstance does not reach the output, which formats only
            // the date.
            picked.set(year, month, day)
            val data = Intent()
            data.putExtra(getString(R.string.SCREEN_TAG), TAG)
            // Locale.US keeps the digits Western whatever the device language, so the string reads
            // the same on every device.
            data.putExtra(
                getString(R.string.CALENDER_DATE),
                SimpleDateFormat(CALENDAR_DATE_FORMAT, Locale.US).format(picked.time)
            )
            setResult(RESULT_OK, data)
            finish()
        }
    }
}
