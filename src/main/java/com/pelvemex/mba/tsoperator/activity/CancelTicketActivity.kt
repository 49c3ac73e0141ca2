/*
 * Looks up a ticket by PNR, email or mobile, and journey date, then opens
 * CancelTicketDetailsActivity only when the returned ticket matches what was typed. The date is
 * picked in CalendarActivity and comes back through onActivityResult into tvJourneyDate. A press
 * on the main button checks the inputs in order, and ticketDetailsApi then reformats the date and
 * hands the call to ApiRepo. ApiRepo reports back through the ApiListener methods success, error
 * or failure. The fields journeyDate, pnr and email are captured on each press and read by the
 * request that follows.
 */
package com.pelvemex.mba.tsoperator.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.pelvemex.mba.tsoperator.R
import com.pelvemex.mba.tsoperator.api.APIClient
import com.pelvemex.mba.tsoperator.api.ApiInterface
import com.pelvemex.mba.tsoperator.api.ApiRepo
import com.pelvemex.mba.tsoperator.app_data.AppData
import com.pelvemex.mba.tsoperator.databinding.ActivityModifyTicketCommonBinding
import com.pelvemex.mba.tsoperator.listener.ApiListener
import com.pelvemex.mba.tsoperator.pojo.ticket_details.TicketDetailsModel
import com.pelvemex.mba.tsoperator.pref.ModelPreferencesManager
import com.pelvemex.mba.tsoperator.util.common.changeColorCode
import com.pelvemex.mba.tsoperator.util.common.edgeToEdge
import com.pelvemex.mba.tsoperator.util.common.getServerDateFormat
import com.pelvemex.mba.tsoperator.util.common.getTodayDate
import com.pelvemex.mba.tsoperator.util.common.isEmailValid
import com.pelvemex.mba.tsoperator.util.common.updateFirebase
import com.pelvemex.mba.tsoperator.util.common.validateMobileNo
import com.pelvemex.mba.tsoperator.util.extentions.isNetworkAvailable
import com.pelvemex.mba.tsoperator.util.extentions.noNetworkToast
import com.pelvemex.mba.tsoperator.util.extentions.toast
import com.google.gson.Gson
import java.text.SimpleDateFormat

class CancelTicketActivity : AppCompatActivity(), View.OnClickListener, ApiListener {

    private val TAG = "CancelTicketActivity"

    private lateinit var binding: ActivityModifyTicketCommonBinding
    /**
     * Holds the request's string form, which is passed to ApiRepo as the url; it is lateinit, so
     * it may only be read after ticketDetailsApi assigns it.
     */
    private lateinit var ticketDetailUrl: String

    private var journeyDate = ""
    private var pnr = ""
    private var email = ""

    /**
     * Does nothing when no color response is stored, so the layout's own colors stay in place; it
     * needs binding, which is why onCreate calls it after inflation.
     */
    fun setColorTheme() {
        val appColorResponse = ModelPreferencesManager.getAppColorResponse()
        if (appColorResponse != null) {
            changeColorCode(
                appColorResponse.iconsAndButtonsColor,
                binding.btnModifyTicketCommon,
                11,
                appColorResponse.textTitleColor
            )
            changeColorCode(
                appColorResponse.navBgColor,
                binding.toolbarLayout.toolbar,
                3,
                appColorResponse.textTitleColor
            )
            changeColorCode(
                appColorResponse.textFieldPlaceholderColor,
                binding.toolbarLayout.tvBack,
                0,
                appColorResponse.textFieldPlaceholderColor
            )

            val imageBackColor = Color.parseColor(appColorResponse.textFieldPlaceholderColor)
            // set color filter for toolbar image back
            binding.toolbarLayout.toolbarImageBack.setColorFilter(
                imageBackColor,
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityModifyTicketCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On API 34 and above the window stops fitting system windows, so content can draw behind
        // the system bars before edgeToEdge runs on the root view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        binding.root.edgeToEdge()
        init()
        setColorTheme()
    }

    private fun init() {
        binding.toolbarLayout.tvBack.text = getString(R.string.cancelTicket)
        binding.btnModifyTicketCommon.text = getString(R.string.cancelTicket)

        clickListener()
    }

    private fun setTodayDate() {
        binding.tvJourneyDate.text = getTodayDate()
    }

    private fun clickListener() {
        binding.toolbarLayout.btnBack.setOnClickListener(this)
        binding.btnModifyTicketCommon.setOnClickListener(this)
        binding.tvJourneyDate.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back->{
                onBackPressed()
            }
            R.id.btnModifyTicketCommon -> {
                journeyDate = binding.tvJourneyDate.text.toString()
                pnr = binding.etPnrNumber.text.toString()
                email = binding.etEmail.text.toString()

                // Runs on every press, before validation, so it is called even when the input is
                // then rejected.
                updateFirebase("cancelticket", "cancelTicket", this)

                // Stops at the first failing check: PNR, then contact, then contact format, then
                // date, and only then network, so ticketDetailsApi runs only with all fields
                // filled.
                when {
                    pnr.isEmpty() -> toast(getString(R.string.enterPNR))
                    email.isEmpty() -> toast(getString(R.string.pleaseEnterMobileEmail))
                    // The one field takes either form, and it passes if it is a valid email or a
                    // valid mobile number for AppData.getPhoneNumCount() digits.
                    !(isEmailValid(email)) && !(validateMobileNo(
                        AppData.getPhoneNumCount(),
                        email
                    )) -> toast(getString(R.string.pleaseEnterValidMobileEmail))
                    journeyDate.isEmpty() -> toast(getString(R.string.enterJourneyDate))
                    isNetworkAvailable() -> ticketDetailsApi()
                    else -> noNetworkToast()
                }
            }
            R.id.tvJourneyDate -> {
                val intent = Intent(this@CancelTicketActivity, CalendarActivity::class.java)
                intent.putExtra(getString(R.string.MODIFY_TICKETS), getString(R.string.MODIFY_TICKETS))
                // The result is read in onActivityResult, which tells this reply apart by
                // SCREEN_TAG, not by request code 1005.
                startActivityForResult(intent, 1005)
            }
        }
    }


    /**
     * The layout for parsing comes from the typed date itself, and the output uses the stored
     * server format, so journeyDate is overwritten in server form before the request; any
     * exception here is only logged, so no request is sent and the user sees nothing.
     */
    private fun ticketDetailsApi() {
        try {
            val dateFormat: String = ModelPreferencesManager.getServerDateFormat()
            Log.d(TAG, "dateFormat=> $dateFormat journeyDate $journeyDate")
            val serverFormat = SimpleDateFormat(dateFormat)
            val enteredFormat = SimpleDateFormat(getServerDateFormat(journeyDate))
            val date = enteredFormat.parse(journeyDate)
            journeyDate = serverFormat.format(date)
            val apiServiceCall =
                APIClient.getClient()!!.create(ApiInterface::class.java)
            // The PNR may carry a prefix separated by "_"; only the part after it is sent, as in
            // ViewTicketActivity.
            if (pnr.contains("_")) {
                Log.d(TAG, "ticketCall: ticketDetailUrl ${pnr.substringAfter("_")}")
            } else {
                Log.d(TAG, "ticketCall: ticketDetailUrl $pnr")
            }
            val call = apiServiceCall.ticketDetails(pnr.substringAfter("_"), email, journeyDate, false)
            ticketDetailUrl = call.request().toString()
            Log.d(TAG, "ticketCall: ticketDetailUrl $ticketDetailUrl")

            ApiRepo.callRetrofit(
                call,
                this,
                ticketDetailUrl,
                this,
                binding.progressBar.progressBar,
                this
            )
        } catch (e: Exception) {
            Log.d(TAG, "exceptionMsg ${e.message}")
        }
    }

    override fun success(url: String, response: Any) {
        val ticketDetailsModel = response as TicketDetailsModel
        // An empty or null ticketNumber means the lookup found nothing; the server message is
        // shown if present.
        if (ticketDetailsModel.ticketNumber.isNullOrEmpty()) {
            if (ticketDetailsModel.message != null)
                toast(ticketDetailsModel.message)
            else Log.d(TAG, "Response error 03")
        } else {
            Log.d(TAG, "ticketNumber ${ticketDetailsModel.ticketNumber}")
            val formatedTravelDate: String
            val enteredTravelDate: String
            // Both the ticket's travelDate and the date shown on screen go through the same server
            // pattern, so the same day in two layouts compares equal. The screen text is re-parsed
            // here because journeyDate already holds the converted form.
            try {
                val serverDateFormat = ModelPreferencesManager.getServerDateFormat()
                val serverFormat = SimpleDateFormat(serverDateFormat)
                val travelDateFormat = SimpleDateFormat(getServerDateFormat(ticketDetailsModel.travelDate!!))
                val date = travelDateFormat.parse(ticketDetailsModel.travelDate)
                formatedTravelDate = serverFormat.format(date)

                val enteredFormat = SimpleDateFormat(getServerDateFormat(binding.tvJourneyDate.text.toString()))
                enteredTravelDate = serverFormat.format(enteredFormat.parse(binding.tvJourneyDate.text.toString()))
            } catch (e: Exception) {
                e.printStackTrace()
                // A parse failure ends the handler silently, with no toast.
                return
            }

            // A match needs the same date and a contact matching the first passenger's email or
            // the part of their mobile after the first "-". substringAfter returns the whole
            // mobile when it has no dash, so a bare number also matches.
            if (formatedTravelDate == enteredTravelDate &&
                (ticketDetailsModel.passengerDetails!![0].email == binding.etEmail.text.toString() ||
                        ticketDetailsModel.passengerDetails!![0].mobile.substringAfter("-") == binding.etEmail.text.toString())
            ) {
                // The status check ignores case, so "CANCELLED" is also refused.
                if (ticketDetailsModel.ticketStatus.equals("Cancelled", true))
                    toast(getString(R.string.alreadyCancelled))
                else {
                    val intent = Intent(this, CancelTicketDetailsActivity::class.java).apply {
                        // The whole model goes as JSON under "DATA", so the next screen can
                        // rebuild it with Gson; the typed contact goes along with it.
                        putExtra("DATA", Gson().toJson(ticketDetailsModel))
                        putExtra("email_or_phone", binding.etEmail.text.toString())
                    }
                    startActivity(intent)
                }
            } else
                toast("Check the date and Email or phone number")
        }
    }

    /**
     * Server-side errors are only shown as a toast; the screen stays as it is for another try.
     */
    override fun error(error: String) {
        toast(error)
    }

    /**
     * Failures are shown the same way, with the message given and no retry.
     */
    override fun failure(message: String, url: String) {
        toast(message)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with data is used, and it is only used when the reply is tagged
        // with CalendarActivity.TAG and carries a non-null date, so a cancelled picker leaves the
        // current date unchanged.
        if (resultCode == RESULT_OK && data != null) {
            if (CalendarActivity.TAG == data.getStringExtra(getString(R.string.SCREEN_TAG)) && data.getStringExtra(getString(R.string.CALENDER_DATE)) != null) {
                binding.tvJourneyDate.text = data.getStringExtra(getString(R.string.CALENDER_DATE))
            }
        }
    }
}
