/*
 * Shows a ticket handed over as JSON and lets the user cancel it. onCreate decodes DATA into
 * ticketDetailsModel and the contact into emailOrPhone; the cancel button, network permitting,
 * posts cancelTicket with both through ApiRepo. success toasts any message and, when the reply
 * names a ticket, stores it and redraws the summary, so a later press uses the stored ticket's
 * number.
 */
package com.pelvemex.mba.tsoperator.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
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
import com.pelvemex.mba.tsoperator.util.extentions.visible

/**
 * Shows the ticket that CancelTicketActivity found (DATA, as Gson JSON) and cancels it on a press
 * of its button, with the contact the user typed there (email_or_phone).
 */
class CancelTicketDetailsActivity : AppCompatActivity(), View.OnClickListener, ApiListener {

    private val TAG = "CancelTicketDetailsActivity"

    private lateinit var binding: ActivityTicketDetailsBinding
    private lateinit var ticketDetailsModel: TicketDetailsModel
    private var emailOrPhone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTicketDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.edgeToEdge()
        binding.toolbar.tvBack.text = getString(R.string.cancelTicket)
        binding.toolbar.btnBack.setOnClickListener(this)
        binding.btnCancelTicket.setOnClickListener(this)
        // The layout is shared with BookingDetailsActivity, which never calls visible on this
        // button; only this screen reveals it.
        binding.btnCancelTicket.visible()

        // Both extras are read once here; the click handler relies on ticketDetailsModel having
        // been set by this line.
        ticketDetailsModel = Gson().fromJson(intent.getStringExtra("DATA"), TicketDetailsModel::class.java)
        emailOrPhone = intent.getStringExtra("email_or_phone").orEmpty()
        binding.tvTicketDetails.text = ticketSummary(this, ticketDetailsModel)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> onBackPressed()
            // Without a network nothing is sent and the model stays as it was.
            R.id.btnCancelTicket -> if (isNetworkAvailable()) cancelTicketApi() else noNetworkToast()
        }
    }

    private fun cancelTicketApi() {
        val apiService = APIClient.getClient()!!.create(ApiInterface::class.java)
        // A ticket with no number sends an empty string rather than null.
        val call = apiService.cancelTicket(ticketDetailsModel.ticketNumber.orEmpty(), emailOrPhone)
        val cancelUrl = call.request().toString()
        Log.d(TAG, "cancelCall: $cancelUrl")
        ApiRepo.callRetrofit(call, this, cancelUrl, this, binding.progressBar.progressBar, this)
    }

    override fun success(url: String, response: Any) {
        val cancelled = response as TicketDetailsModel
        cancelled.message?.let { toast(it) }
        // A reply without a ticket number leaves the stored model and the shown text untouched;
        // only its message appears.
        if (!cancelled.ticketNumber.isNullOrEmpty()) {
            // Replacing the stored model keeps later presses on the number the server last
            // returned.
            ticketDetailsModel = cancelled
            binding.tvTicketDetails.text = ticketSummary(this, cancelled)
        }
    }

    /**
     * An HTTP error or a reply without a body arrives here with the formatted status code.
     */
    override fun error(error: String) {
        toast(error)
    }

    override fun failure(message: String, url: String) {
        toast(message)
    }
}
