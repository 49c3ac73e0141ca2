package com.pelvemex.mba.tsoperator

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import com.pelvemex.mba.tsoperator.api.APIClient
import com.pelvemex.mba.tsoperator.pref.ModelPreferencesManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The README's start, not a test (the plain test run leaves it out). It opens the activity that
 * -Dscreen names, through the manifest, with the booking API at -Dapi and the settings of -Dprefs
 * (key=value,... of ModelPreferencesManager), then takes the steps of -Dsteps, separated by ";":
 * "id=text" types into a field, or picks a day (yyyy-MM-dd) in a date picker; "id" taps a view.
 * A screen that a tap starts is opened in turn, and one that ends hands its result back. After
 * each step it prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenRunner {

    private val app = RuntimeEnvironment.getApplication()
    private val screens = ArrayList<Pair<Activity, Intent>>()
    private var lastToast: String? = null
    private var lastDialog: AlertDialog? = null

    @Test
    fun run() {
        APIClient.baseUrl = System.getProperty("api") ?: "http://127.0.0.1:8080/"
        val prefs = app.getSharedPreferences(ModelPreferencesManager.PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).edit()
        System.getProperty("prefs").orEmpty().split(",").filter { "=" in it }
            .forEach { prefs.putString(it.substringBefore("="), it.substringAfter("=")) }
        prefs.commit()

        val screen = System.getProperty("screen") ?: error("name an activity with -Dscreen")
        val activity = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
            .activities.map { it.name }.firstOrNull { it == screen || it.endsWith(".$screen") }
            ?: error("$screen is not an activity of the manifest")
        open(Intent().setClassName(app, activity))
        show("open $screen")
        for (step in System.getProperty("steps").orEmpty().split(";").filter { it.isNotBlank() }) {
            act(step.trim())
            show(step.trim())
        }
    }

    private fun open(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        screens.add(Robolectric.buildActivity(type, intent).setup().get() to intent)
        settle()
    }

    private fun act(step: String) {
        val top = screens.last().first
        val view = top.findViewById<View>(app.resources.getIdentifier(step.substringBefore("="), "id", app.packageName))
            ?: error("no view ${step.substringBefore("=")} on ${top.javaClass.simpleName}")
        when {
            "=" !in step -> view.performClick()
            view is DatePicker -> step.substringAfter("=").split("-").map { it.toInt() }
                .let { (year, month, day) -> view.updateDate(year, month - 1, day) }
            else -> (view as TextView).text = step.substringAfter("=")
        }
        settle()
        shadowOf(top).nextStartedActivity?.let { open(it) }
        val (current, startedBy) = screens.last()
        if (current.isFinishing && screens.size > 1) {
            screens.removeAt(screens.size - 1)
            shadowOf(screens.last().first).receiveResult(startedBy, shadowOf(current).resultCode, shadowOf(current).resultIntent)
            settle()
        }
    }

    /** Lets the screen's call come back, for at most ten seconds. */
    private fun settle() {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            val progressBar = screens.last().first.findViewById<View>(R.id.progressBar)
            if (progressBar?.visibility != View.VISIBLE) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    private fun show(step: String) {
        val top = screens.last().first
        println("== after \"$step\": ${top.javaClass.simpleName}")
        print(top.window.decorView)
        ShadowToast.getTextOfLatestToast()?.takeIf { it != lastToast }?.let { println("  toast: $it") }
        lastToast = ShadowToast.getTextOfLatestToast()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.takeIf { it != lastDialog && it.isShowing }
            ?.let { println("  dialog: ${shadowOf(it).title}: ${shadowOf(it).message}") }
        lastDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?
    }

    private fun print(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) {
            val name = if (view.id == View.NO_ID) "" else app.resources.getResourceEntryName(view.id) + ": "
            println("  $name${view.text.toString().replace("\n", " | ")}")
        }
        if (view is ViewGroup && view !is DatePicker) (0 until view.childCount).forEach { print(view.getChildAt(it)) }
    }
}
