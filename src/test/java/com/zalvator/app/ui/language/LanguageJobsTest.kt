package com.zalvator.app.ui.language

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.allViews
import com.zalvator.app.layOutOnScreen
import com.zalvator.app.viewTexts
import com.zalvator.app.ui.chat.ChatLandingFragment
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The language choice in the drawer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LanguageJobsTest {
    @get:Rule
    val host = StartHost()

    /** The app's language is the process's: the next test starts from the device's again. */
    @After
    fun deviceLanguage() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    /**
     * The drawer's language picker lists the app's languages; choosing Thai makes it the app's
     * language, which the main screen shows once the system has recreated it.
     */
    @Test
    fun theDrawersPickerSwitchesTheAppToThai() {
        val main = host.startMain()
        main.binding.layoutDrawerlayout.openDrawer(GravityCompat.END)
        host.idle()
        val picker = main.binding.includeMenu.includeToolbar.includeViewLanguagePicker
        assertEquals("English", picker.includeItemLanguage.tvTitle.text.toString())
        layOutOnScreen(main)
        val flag = picker.includeItemLanguage.ivLanguage.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).also { bitmap -> it.draw(Canvas(bitmap)) } }
        assertTrue("the word and the flag show", picker.includeItemLanguage.tvTitle.width > 0 && Color.alpha(flag.getPixel(flag.width / 2, flag.height / 2)) > 0)
        picker.layoutLanguage.performClick()
        host.idle()

        val dropdown = windows().mapNotNull { it.findViewById<RecyclerView>(R.id.rv_dropdown) }.single()
        val thai = allViews(dropdown).first { it is TextView && it.text.toString() == "ไทย" }
        clickable(thai).performClick()
        host.idle()
        assertEquals("th", AppCompatDelegate.getApplicationLocales()[0]?.language)
        assertTrue("the dropdown closes", windows().none { it.findViewById<View>(R.id.rv_dropdown) != null })

        // The system recreates the main screen in the new language, from its saved state; its tabs still open.
        val state = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, it) }
        val controller = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup(state)
        val again = controller.get()
        host.idle()
        assertEquals("ไทย", again.binding.includeMenu.includeToolbar.includeViewLanguagePicker.includeItemLanguage.tvTitle.text.toString())
        again.binding.bottomNavigation.selectedItemId = R.id.chatFragment
        host.idle()
        assertTrue("the chat tab shows", again.supportFragmentManager.fragments.single { it.isVisible } is ChatLandingFragment)

        // A configuration change recreates it in place, its view models kept: Home shows For You's recommended products again.
        val recreated = controller.recreate().get()
        host.idle()
        recreated.binding.bottomNavigation.selectedItemId = R.id.homeFragment
        val home = recreated.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        assertTrue(host.until { home.childFragmentManager.fragments.any { it is ForYouFragmentV2 && it.isResumed } })
        val list = home.childFragmentManager.fragments.first { it is ForYouFragmentV2 }.requireView().findViewById<RecyclerView>(R.id.rv_home).also { host.idle(2000) }
        assertTrue("For You shows its products", (0 until list.adapter!!.itemCount).any { list.scrollToPosition(it); host.idle(200); "Oak dining table" in viewTexts(list) })
    }

    /** The root views of every window shown (an activity's, a popup's). */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>).filterIsInstance<View>()
    }

    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)
}
