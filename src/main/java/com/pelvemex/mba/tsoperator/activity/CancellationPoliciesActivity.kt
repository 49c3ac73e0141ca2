/*
 * Shows the cancellation policies fetched from the server in a vertical list, styled with the
 * app's saved colours. onCreate inflates the view binding, applies edge-to-edge insets, then runs
 * init before setColorTheme. init resolves the language and, if the network is up, starts the
 * request through ApiRepo.callRetrofit with this activity as the ApiListener. The result comes
 * back in success, error or failure. success either fills the RecyclerView or shows the server's
 * message in the no-data view.
 */
package com.pelvemex.mba.tsoperator.activity

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvemex.mba.tsoperator.R
import com.pelvemex.mba.tsoperator.adapter.CancellationPolicyAdapter
import com.pelvemex.mba.tsoperator.api.APIClient
import com.pelvemex.mba.tsoperator.api.ApiInterface
import com.pelvemex.mba.tsoperator.api.ApiRepo
import com.pelvemex.mba.tsoperator.databinding.ActivityCancellationPoliciesBinding
import com.pelvemex.mba.tsoperator.listener.ApiListener
import com.pelvemex.mba.tsoperator.pojo.cancellation_policies.CancellationPolicyModel
import com.pelvemex.mba.tsoperator.pref.ModelPreferencesManager
import com.pelvemex.mba.tsoperator.util.common.changeColorCode
import com.pelvemex.mba.tsoperator.util.common.edgeToEdge
import com.pelvemex.mba.tsoperator.util.extentions.gone
import com.pelvemex.mba.tsoperator.util.extentions.isNetworkAvailable
import com.pelvemex.mba.tsoperator.util.extentions.noNetworkToast
import com.pelvemex.mba.tsoperator.util.extentions.toast
import com.pelvemex.mba.tsoperator.util.extentions.visible
import retrofit2.Call

class CancellationPoliciesActivity : AppCompatActivity(), View.OnClickListener, ApiListener {
    private val TAG = "CancellationPoliciesActivity"
    private lateinit var policyUrl: String
    private var language = "en"
    /**
     * Assigned only in success, so reading it before a response arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cancellationPolicyList: List<CancellationPolicyModel>
    private lateinit var cancellationPolicyAdapter: CancellationPolicyAdapter
    private lateinit var binding: ActivityCancellationPoliciesBinding
    private lateinit var layoutManager: RecyclerView.LayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCancellationPoliciesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Turning off decor fitting is limited to API 34 and above; edgeToEdge on the root is
        // applied on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        binding.root.edgeToEdge()
        init()
        setColorTheme()
    }

    /**
     * Does nothing when no colour response is saved. Color.parseColor throws
     * IllegalArgumentException if the saved placeholder colour is not a valid colour string.
     */
    fun setColorTheme() {
        // color theme
        val appColorResponse = ModelPreferencesManager.getAppColorResponse()
        if (appColorResponse != null) {
            changeColorCode(
                appColorResponse.navBgColor,
                binding.toolbar.toolbar,
                3,
                appColorResponse.textTitleColor
            )
            changeColorCode(
                appColorResponse.textFieldPlaceholderColor,
                binding.toolbar.tvBack,
                0,
                appColorResponse.textFieldPlaceholderColor
            )
            val color = Color.parseColor(appColorResponse.textFieldPlaceholderColor)
            binding.toolbar.toolbarImageBack.setColorFilter(color, PorterDuff.Mode.SRC_IN)


        }
    }


    private fun cancellationPolicyApi() {
        val apiService: ApiInterface = APIClient.getClient()!!.create(ApiInterface::class.java)
        val call: Call<List<CancellationPolicyModel>> = apiService.cancellationPolicy(language)
        // The request's string form serves both as a log line and as the url argument passed to
        // ApiRepo.
        policyUrl = call.request().toString()
        Log.d(TAG, "cancellationPolicyCall: policyUrl $policyUrl")
        // This activity is passed as context, as the listener that receives the result and as a
        // third argument; the progress bar is handed over alongside them.
        ApiRepo.callRetrofit(
            call,
            this,
            policyUrl,
            this,
            binding.progressBar.progressBar,
            this
        )
    }

    private fun init() {
        binding.toolbar.tvBack.setText(getString(R.string.cancellationPolicies))
        clickListener()
        // Falls back to "en" when no language is saved. A stored "in" is sent as "id", so the
        // request always uses the "id" code for that language.
        language = ModelPreferencesManager.getSelectedLanguage() ?: "en"
        if (language.equals("in")) {
            language = "id"
        }
        if (isNetworkAvailable()) {
            cancellationPolicyApi()
        } else {
            // Without a network no request is made, so none of the views are changed by this
            // screen.
            noNetworkToast()
        }
    }

    private fun clickListener() {
        binding.toolbar.btnBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                onBackPressed()
            }
        }
    }

    override fun success(url: String, response: Any) {
        // The response is cast to a list of CancellationPolicyModel without any check.
        cancellationPolicyList = response as MutableList<CancellationPolicyModel>


        // A non-empty message on the first item means the server sent a notice, not policies. For
        // example, [{message = "No records"}] hides the header and list and shows "No records". An
        // empty list matches neither branch and leaves the views as they were.
        if (!(cancellationPolicyList.size > 0 && cancellationPolicyList[0].message != null && cancellationPolicyList[0].message!!.isNotEmpty())) {

            if (cancellationPolicyList.isNotEmpty()) {
                binding.tvHeaderText.visible()
                binding.rvCancellationPolicies.visible()
                binding.tvNoData.gone()
                setPolicyAdapter()
            }
        } else {
            binding.tvHeaderText.gone()
            binding.rvCancellationPolicies.gone()
            binding.tvNoData.visible()
            binding.tvNoData.text = cancellationPolicyList[0].message
        }


    }

    override fun error(error: String) {

        // Errors and failures are only shown as toasts; the list views are left untouched.
        this.toast(error)
    }

    override fun failure(message: String, url: String) {

        this.toast(message)
    }

    /**
     * Builds a new layout manager and adapter on each call, so a later success replaces the
     * earlier list.
     */
    private fun setPolicyAdapter() {
        layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvCancellationPolicies.layoutManager = layoutManager
        cancellationPolicyAdapter = CancellationPolicyAdapter(this, cancellationPolicyList)
        binding.rvCancellationPolicies.adapter = cancellationPolicyAdapter
    }
}
