package com.pelvemex.mba.tsoperator

import android.app.Application
import com.pelvemex.mba.tsoperator.pref.ModelPreferencesManager

class TsOperatorApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // The saved settings are read through ModelPreferencesManager from every screen.
        ModelPreferencesManager.with(this)
    }
}
