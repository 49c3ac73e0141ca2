/*
 * Fetches one ticket by PNR and shows either its summary or the server's message. onCreate reads
 * the extras and, only when a network is available, starts ticketDetailsApi; without one the user
 * gets a toast and no request is made. ApiRepo runs the call behind the progress bar and answers
 * through success, error or failure, each on the UI thread.
 */
package com.pelvemex.mba.tsoperator.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelvemex.mba.tsoperator.R
import com.pelvemex.mba.tsoperator.api.APIClient
import com.pelvemex.mba.tsoperator.api.ApiInterface
import com.pelvemex.mba.tsoperator.api.ApiRepo
import com.pelvemex.mba.tsoperator.databinding.ActivityTicketDetailsBinding
import com.pelvemex.mba.tsoperator.listener.ApiListener
import com.pelvemex.mba.tsoperator.pojo.ticket_details.TicketDetailsModel
import com.pelvemex.mba.tsoperator.util.common.edgeToEdge
import com.pelvemex.mba.tsoperator.util.common.ticketSummary
import com.pelvemex.mba.tsoperator.util.extentions.isNetworkAvailable
import com.pelvemex.mba.tsoperator.util.extentions.noNetworkToast
import com.pelvemex.mba.tsoperator.util.extentions.toast

/**
 * Shows the booking for the PNR_NUMBER it is handed. The PNR may carry a prefix before the first
 * "_"; only the part after it is requested, as ViewTicketActivity does.
 */
class BookingDetailsActivity : AppCompatActivity(), View.OnClickListener, ApiListener {

    private val TAG = "BookingDetailsActivity"

    private lateinit var binding: ActivityTicketDetailsBinding
    /**
     * Only read by the log line in ticketDetailsApi; an absent extra becomes an empty string.
     */
    private var navigateFrom = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTicketDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.edgeToEdge()
        binding.toolbar.tvBack.text = getString(R.string.bookingDetails)
        binding.toolbar.btnBack.setOnClickListener(this)

        navigateFrom = intent.getStringExtra(getString(R.string.navigateFrom)).orEmpty()
        val pnr = intent.getStringExtra(getString(R.string.PNR_NUMBER)).orEmpty()
        // substringAfter returns the whole string when there is no "_", so "AB_123" and "123" both
        // request "123"; an absent extra requests an empty PNR.
        if (isNetworkAvailable()) ticketDetailsApi(pnr.substringAfter("_")) else noNetworkToast()
    }

    private fun ticketDetailsApi(pnr: String) {
        val apiService = APIClient.getClient()!!.create(ApiInterface::class.java)
        // Contact and date are left empty because verifyContact is false.
        val call = apiService.ticketDetails(pnr, "", "", false)
        // The request's string form is logged and handed to ApiRepo as the url that success and
        // failure echo back.
        val ticketDetailUrl = call.request().toString()
        Log.d(TAG, "ticketCall from $navigateFrom: $ticketDetailUrl")
        ApiRepo.callRetrofit(call, this, ticketDetailUrl, this, binding.progressBar.progressBar, this)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_back) onBackPressed()
    }

    override fun success(url: String, response: Any) {
        val ticketDetailsModel = response as TicketDetailsModel
        // A reply without a ticket number shows only the server's message; one with it shows the
        // formatted summary.
        binding.tvTicketDetails.text = if (ticketDetailsModel.ticketNumber.isNullOrEmpty())
            ticketDetailsModel.message
        else
            ticketSummary(this, ticketDetailsModel)
    }

    override fun error(error: String) {
        toast(error)
    }

    override fun failure(message: String, url: String) {
        toast(message)
    }
}
