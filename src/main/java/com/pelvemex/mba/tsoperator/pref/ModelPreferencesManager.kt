/*
 * Opens one SharedPreferences file in with and reads saved values from it through the getters.
 * with must run before any getter, or the lateinit field throws
 * UninitializedPropertyAccessException; TsOperatorApplication calls it in onCreate.
 */
package com.pelvemex.mba.tsoperator.pref

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.pelvemex.mba.tsoperator.pojo.app_color.AppColorResponse

/** The app's saved settings, read from its SharedPreferences. */
object ModelPreferencesManager {

    const val PREFERENCES_FILE_NAME = "tsoperator_preferences"
    const val KEY_APP_COLOR_RESPONSE = "app_color_response"
    const val KEY_SERVER_DATE_FORMAT = "server_date_format"
    const val KEY_SELECTED_LANGUAGE = "selected_language"
    /**
     * Returned by getServerDateFormat when no format has been saved.
     */
    private const val DEFAULT_SERVER_DATE_FORMAT = "yyyy-MM-dd"

    private lateinit var preferences: SharedPreferences

    /**
     * Calling it again reopens the same file by name.
     */
    fun with(application: Application) {
        preferences = application.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
    }

    /** The colour response saved as JSON, or null when none is saved. */
    fun getAppColorResponse(): AppColorResponse? =
        preferences.getString(KEY_APP_COLOR_RESPONSE, null)
            ?.let { Gson().fromJson(it, AppColorResponse::class.java) }

    fun getServerDateFormat(): String =
        preferences.getString(KEY_SERVER_DATE_FORMAT, null) ?: DEFAULT_SERVER_DATE_FORMAT

    /**
     * Null when no language has been saved; unlike the date format it has no default.
     */
    fun getSelectedLanguage(): String? = preferences.getString(KEY_SELECTED_LANGUAGE, null)
}
