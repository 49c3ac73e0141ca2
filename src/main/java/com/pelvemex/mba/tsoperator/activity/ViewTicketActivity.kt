/*
 * Lets the user look up a booked ticket by PNR, email or mobile number, and journey date. Clicks
 * are validated in onClick, and ticketDetailsApi sends the lookup through ApiRepo. The result
 * comes back through the ApiListener callbacks success, error and failure. The journey date is
 * picked in CalendarActivity and written back in onActivityResult. onClick copies the form into
 * pnr, email and journeyDate before the request is built, and success checks the returned ticket
 * against the on-screen fields before opening BookingDetailsActivity.
 */
package com.pelvemex.mba.tsoperator.activity

import android.app.AlertDialog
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
import retrofit2.Call
import java.text.SimpleDateFormat

class ViewTicketActivity : AppCompatActivity(), View.OnClickListener, ApiListener {

    /**
     * Inflated in onCreate before init and setColorTheme run, so every view access below depends
     * on that order.
     */
    private lateinit var binding: ActivityModifyTicketCommonBinding
    /**
     * Assigned in ticketDetailsApi just before callRetrofit and passed to it as the url for this
     * request.
     */
    private lateinit var ticketDetailUrl: String
    /**
     * journeyDate, pnr and email are copies of the form taken when the button is pressed;
     * ticketDetailsApi reads these copies rather than the views.
     */
    private var journeyDate = ""

    companion object {
        val TAG: String = ViewTicketActivity::class.java.simpleName
    }

    private var pnr = ""
    private var email = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityModifyTicketCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // From Android 14 the window draws behind the system bars, and edgeToEdge then adjusts the
        // root for the bar insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        binding.root.edgeToEdge()
        init()
        setColorTheme()
    }

    fun setColorTheme() {

        // When no colour response is stored, the layout's default colours stay in place.
        ModelPreferencesManager.getAppColorResponse()?.let {

            changeColorCode(it.iconsAndButtonsColor, binding.btnModifyTicketCommon, 11, it.textTitleColor)

            changeColorCode(it.navBgColor, binding.toolbarLayout.toolbar, 3, it.textTitleColor)

            changeColorCode(
                it.textFieldPlaceholderColor, binding.toolbarLayout.tvBack, 0, it.textFieldPlaceholderColor
            )
            val color = Color.parseColor(it.textFieldPlaceholderColor)
            binding.toolbarLayout.toolbarImageBack.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

    }


    private fun init() {

        // The toolbar title and the action button show the same text.
        binding.toolbarLayout.tvBack.text = getString(R.string.viewTicket)
        binding.btnModifyTicketCommon.text = getString(R.string.viewTicket)

        clickListener()
    }

    private fun setTodayDate() {
        binding.tvJourneyDate.text = getTodayDate()
    }

    /**
     * To initialise click listener
     */
    private fun clickListener() {

        binding.toolbarLayout.btnBack.setOnClickListener(this)
        binding.btnModifyTicketCommon.setOnClickListener(this)
        binding.tvJourneyDate.setOnClickListener(this)

    }

    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.btn_back -> onBackPressed()
            R.id.btnModifyTicketCommon -> {

                // Checks run in order: PNR, then contact, then date; only the first failure shows
                // a toast, and nothing is sent.
                journeyDate = binding.tvJourneyDate.text.toString()
                pnr = binding.etPnrNumber.text.toString()
                email = binding.etEmail.text.toString()

                if (pnr.isEmpty()) {
                    toast(getString(R.string.enterPNR))
                } else if (email.isEmpty())
                    toast(getString(R.string.pleaseEnterMobileEmail))
                else if (!isEmailValid(email) && !validateMobileNo(AppData.getPhoneNumCount(), email)) {
                    toast(getString(R.string.pleaseEnterValidMobileEmail))
                } else if (journeyDate.isEmpty()) {
                    toast(getString(R.string.enterJourneyDate))
                } else {
                    // The analytics event is logged for every valid submission, even when there is
                    // no network and no request follows.
                    updateFirebase(screenTag = "viewticket", logEventTag = "viewTicket", context = this)

                    if (isNetworkAvailable())
                        ticketDetailsApi()
                    else
                        noNetworkToast()
                }
            }

            R.id.tvJourneyDate -> {
                val intent = Intent(this, CalendarActivity::class.java)
                intent.putExtra(getString(R.string.viewTicket), getString(R.string.viewTicket))
                // The request code is not checked on return; onActivityResult recognises the
                // calendar result by its SCREEN_TAG extra instead.
                startActivityForResult(intent, 1004)

            }

        }
    }

    private fun ticketDetailsApi() {

        val apiService = APIClient.getClient()!!.create(ApiInterface::class.java)
        Log.d(TAG, "ticketCall: ticketDetailUrl $pnr")
        // The PNR may carry a prefix separated by "_"; only the part after it is sent
        val ticketPnr = if (pnr.contains("_")) {
            // For example, "AB_12345" becomes "12345"; only the first "_" counts, so "A_B_1"
            // becomes "B_1".
            val substringAfter = pnr.substringAfter("_")
            Log.d(TAG, "ticketCall: ticketDetailUrl $substringAfter")
            substringAfter
        } else {
            Log.d(TAG, "ticketCall: ticketDetailUrl $pnr")
            pnr
        }
        val apiCall: Call<TicketDetailsModel> = apiService.ticketDetails(ticketPnr, email, journeyDate, false)

        // The text form of the underlying HTTP request is used as the url key for this call.
        ticketDetailUrl = apiCall.request().toString()
        Log.d(TAG, "ticketCall: ticketDetailUrl $ticketDetailUrl")
        ApiRepo.callRetrofit(
            apiCall, this, ticketDetailUrl, this, binding.progressBar.progressBar, this
        )

    }

    override fun success(url: String, response: Any) {

        // ApiRepo delivers an untyped response, which is cast here; a different type would throw
        // ClassCastException.
        val ticketDetailsModel = response as TicketDetailsModel

        // A response without a ticket number counts as a failed lookup.
        if (!ticketDetailsModel.ticketNumber.isNullOrEmpty()) {

            // Both the server's travel date and the entered date are parsed with a pattern chosen
            // by getServerDateFormat, then formatted with the stored server format. The same day
            // written in different layouts therefore compares equal as strings.
            val sdf = SimpleDateFormat(ModelPreferencesManager.getServerDateFormat())
            val date = SimpleDateFormat(getServerDateFormat(ticketDetailsModel.travelDate!!)).parse(ticketDetailsModel.travelDate)
            val travelDate = sdf.format(date)
            val enteredDate = SimpleDateFormat(ModelPreferencesManager.getServerDateFormat()).format(SimpleDateFormat(getServerDateFormat(binding.tvJourneyDate.text.toString())).parse(binding.tvJourneyDate.text.toString()))

            // The ticket is accepted only when the dates match and the entered contact equals the
            // first passenger's email, or their mobile after the first "-". For example,
            // "91-9876543210" compares as "9876543210".
            if (travelDate == enteredDate && (ticketDetailsModel.passengerDetails!![0].email == binding.etEmail.text.toString() || (ticketDetailsModel.passengerDetails[0].mobile).substringAfter("-") == binding.etEmail.text.toString())) {
                run {
                    // A cancelled ticket shows a toast and returns without opening the booking
                    // details.
                    if (ticketDetailsModel.ticketStatus.equals("Cancelled", ignoreCase = true)) {
                        toast(getString(R.string.alreadyCancelled))
                        updateFirebase(screenTag = "viewticket", logEventTag = "viewTicketFailure", context = this)
                        return
                    } else
                        updateFirebase(screenTag = "viewticket", logEventTag = "viewTicketSuccess", context = this)
                    intent = Intent(this, BookingDetailsActivity::class.java)
                    // The PNR is passed exactly as typed, including any prefix that
                    // ticketDetailsApi removed for the request.
                    intent.putExtra(getString(R.string.PNR_NUMBER), binding.etPnrNumber.text.toString())
                    intent.putExtra(getString(R.string.navigateFrom), TAG)
                    startActivity(intent)
                }
            } else if (travelDate != enteredDate)
                showDialog("Failed", "Please check the date")
            else if (!(ticketDetailsModel.passengerDetails!![0].email == binding.etEmail.text.toString() || (ticketDetailsModel.passengerDetails[0].mobile).substringAfter("-") == binding.etEmail.text.toString()))
                showDialog("Failed", "Please check the email Id or phone number")
        } else {
            updateFirebase(screenTag = "viewticket", logEventTag = "viewTicketFailure", context = this)
            // The server's message is shown when present; otherwise the failure is only logged.
            ticketDetailsModel.message?.let {
                toast(it)
            } ?: Log.d(TAG, "Response error 03")
        }
    }

    /**
     * Both error and failure show the text they receive and log the same failure event as an
     * unmatched ticket.
     */
    override fun error(error: String) {
        toast(error)
        updateFirebase(screenTag = "viewticket", logEventTag = "viewTicketFailure", context = this)
    }

    override fun failure(message: String, url: String) {

        toast(message)
        updateFirebase(screenTag = "viewticket", logEventTag = "viewTicketFailure", context = this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Acts only on a successful result whose SCREEN_TAG is CalendarActivity.TAG. The returned
        // date string goes straight into tvJourneyDate, and success later parses it from there.
        if (resultCode == RESULT_OK) {

            if (data?.getStringExtra(getString(R.string.SCREEN_TAG)) != null) {

                val tag = data.getStringExtra(getString(R.string.SCREEN_TAG))
                if (CalendarActivity.TAG == tag) {
                    val date = data.getStringExtra(getString(R.string.CALENDER_DATE)).toString()

                    binding.tvJourneyDate.text = date

                }

            }
        }

    }

    /**
     * Shows a cancelable alert whose only button, OK, just dismisses it.
     */
    private fun showDialog(title: String, message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(true)

        builder.setPositiveButton(
            getString(R.string.ok)
        ) { _, _ ->

        }
        builder.show()
    }
}
