package com.pelvemex.mba.tsoperator.app_data

object AppData {

    /** How many digits a mobile number has, without its country code. */
    fun getPhoneNumCount(): Int = 10
}
