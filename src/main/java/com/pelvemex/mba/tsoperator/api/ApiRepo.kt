/*
 * Runs a Retrofit call in the background and turns its outcome into exactly one ApiListener
 * callback, hiding the progress bar first in every case.
 */
package com.pelvemex.mba.tsoperator.api

import android.app.Activity
import android.content.Context
import android.view.View
import com.pelvemex.mba.tsoperator.R
import com.pelvemex.mba.tsoperator.listener.ApiListener
import com.pelvemex.mba.tsoperator.util.extentions.gone
import com.pelvemex.mba.tsoperator.util.extentions.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ApiRepo {

    /**
     * Shows progressBar while the call runs, then hides it and reports to listener on the UI
     * thread of activity.
     */
    fun <T : Any> callRetrofit(
        call: Call<T>,
        context: Context,
        url: String,
        listener: ApiListener,
        progressBar: View,
        activity: Activity
    ) {
        // Shown before enqueue, so it covers the whole call; both callbacks below hide it.
        progressBar.visible()
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                activity.runOnUiThread {
                    progressBar.gone()
                    val body = response.body()
                    // A success code with no body counts as an error, so a 204 reply reaches
                    // error, not success.
                    if (response.isSuccessful && body != null) {
                        listener.success(url, body)
                    } else {
                        // The status code is formatted into the serverError string, for example
                        // 500.
                        listener.error(context.getString(R.string.serverError, response.code()))
                    }
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                activity.runOnUiThread {
                    progressBar.gone()
                    // Exceptions without a message are named by their class instead, for example
                    // SocketTimeoutException.
                    listener.failure(t.message ?: t.javaClass.simpleName, url)
                }
            }
        })
    }
}
