/*
 * Robolectric tests of two things. The first checks that the generated travellers binding hands
 * out the very view objects that the inflated layout holds, including views inside included
 * layouts. The second checks that ViewTicketActivity paints its button, toolbar, back text and
 * back icon with the operator colours saved in preferences.
 */
package com.pelvemex.mba.tsoperator

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.pelvemex.mba.tsoperator.activity.ViewTicketActivity
import com.pelvemex.mba.tsoperator.databinding.ActivityTravellersBinding
import com.pelvemex.mba.tsoperator.pref.ModelPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingAndColoursTest : ScreenTest() {

    @Test
    fun travellersBindingBindsTheInflatedLayout() {
        // Wraps the application in AppTheme so the layout is inflated with the app's theme rather
        // than with no theme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = ActivityTravellersBinding.inflate(LayoutInflater.from(context))
        assertSame(binding.root.findViewById(R.id.etPincode), binding.etPincode)
        assertSame(binding.root.findViewById(R.id.tvTotalFare), binding.tvTotalFare)
        // toolbar and progressBar are bindings of included layouts, so their views are reached one
        // level down. assertSame compares identity, not just matching ids.
        assertSame(binding.root.findViewById(R.id.btn_back), binding.toolbar.btnBack)
        assertSame(binding.root.findViewById(R.id.progressBar), binding.progressBar.progressBar)
    }

    @Test
    fun savedOperatorColoursAreShown() {
        // The four colours are saved as one JSON string under the app-colour key. The test writes
        // it before the activity is built, so it is already stored when the screen starts.
        savePreference(
            ModelPreferencesManager.KEY_APP_COLOR_RESPONSE,
            """{"icons_and_buttons_color":"#FF5722","nav_bg_color":"#263238",
               "text_title_color":"#FFEB3B","text_field_placeholder_color":"#ECEFF1"}"""
        )
        val activity = Robolectric.buildActivity(ViewTicketActivity::class.java).setup().get()
        val button = activity.findViewById<TextView>(R.id.btnModifyTicketCommon)
        // Each colour is compared as the int that Color.parseColor gives, so the background must
        // be a plain ColorDrawable for the cast to work.
        assertEquals(Color.parseColor("#FF5722"), (button.background as ColorDrawable).color)
        assertEquals(Color.parseColor("#FFEB3B"), button.currentTextColor)
        val toolbar = activity.findViewById<View>(R.id.toolbarLayout)
        assertEquals(Color.parseColor("#263238"), (toolbar.background as ColorDrawable).color)
        assertEquals(Color.parseColor("#ECEFF1"), activity.findViewById<TextView>(R.id.tvBack).currentTextColor)
        // This only checks that some filter is set on the back icon; its colour is not compared.
        assertNotNull(activity.findViewById<ImageView>(R.id.toolbarImageBack).colorFilter)
    }
}
