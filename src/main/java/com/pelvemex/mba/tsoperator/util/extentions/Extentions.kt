/*
 * Small helpers on Context and View: a short toast, a connectivity check through
 * ConnectivityManager, a toast of the noInternet string, and setters that show or hide a view.
 */
package com.pelvemex.mba.tsoperator.util.extentions

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import com.pelvemex.mba.tsoperator.R

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@Suppress("DEPRECATION")
fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // Returns false both when there is no active network and when one exists but is not connected.
    return manager.activeNetworkInfo?.isConnected == true
}

fun Context.noNetworkToast() {
    toast(getString(R.string.noInternet))
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
