package com.zalvator.app.ui.common.webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.allViews
import com.zalvator.app.ui.common.bottomsheet.HtmlWebViewBottomSheetDialogFragment
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.routable.AppRoutable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** The in-app web view, from the program's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebViewJobsTest {
    @get:Rule
    val host = StartHost()

    /** Each test's Application starts Koin again. */
    @After
    fun stopApp() = stopKoin()

    /**
     * The drawer's help row opens the help centre in the in-app web view, which loads the help
     * centre's address with the device's id. (Robolectric's WebView records what it is asked to
     * load and fetches nothing, so no host is reached.)
     */
    @Test
    fun theDrawersHelpRowOpensTheHelpCentre() {
        val main = host.startMain()
        // The hamburger's event opens the end-side drawer.
        main.binding.layoutDrawerlayout.openDrawer(GravityCompat.END)
        host.idle()
        val help = main.getString(R.string.menu_help)
        var row: View? = null
        assertTrue("the drawer's help row", host.until { find(main.binding.includeMenu.rvMenu, help)?.also { row = it } != null })
        clickable(row!!).performClick()

        val page = host.next(main, WebViewActivity::class.java)
        val webView = allViews(page.window.decorView).filterIsInstance<WebView>().single()
        assertTrue(host.until { shadowOf(webView).lastLoadedUrl != null })
        assertEquals(main.getString(R.string.zalvator_help_center), shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).lastAdditionalHttpHeaders["device_id"].isNullOrEmpty().not())
    }

    /**
     * A product's condition row opens the bottom sheet that shows the condition's HTML, as the
     * product answer serves it, in a web view.
     */
    @Test
    fun aProductsConditionOpensItsTextInTheHtmlSheet() {
        val main = host.startMain()
        // The product page's loading animations run forever: frames come only as idle() moves the clock.
        ShadowChoreographer.setPaused(true)
        GlobalContext.get().get<AppRoutable>().toProductDetail(main, "SKU-3001")
        val detail = host.next(main, ProductDetailActivity::class.java)
        val page = detail.supportFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single()
        assertTrue("conditions served", host.until { page.expandableConditionsAdapter.value.itemCount == 1 })
        val adapters = page.concatAdapter.value.adapters
        page.binding.rvProduct.scrollToPosition(adapters.takeWhile { it !== page.expandableConditionsAdapter.value }.sumOf { it.itemCount })
        var row: View? = null
        assertTrue("the condition's row", host.until { find(page.binding.rvProduct, "1-year warranty")?.also { row = it } != null })
        clickable(row!!).performClick()
        host.idle()

        val sheet = detail.supportFragmentManager.findFragmentByTag(HtmlWebViewBottomSheetDialogFragment::class.java.name) as HtmlWebViewBottomSheetDialogFragment
        assertEquals("1-year warranty", sheet.binding.tvTitle.text.toString())
        assertTrue(shadowOf(sheet.binding.webView).lastLoadDataWithBaseURL.data.contains("<b>wiring and switch</b> for 12 months"))
    }

    private fun find(view: View, text: String): View? = allViews(view).firstOrNull { it is TextView && it.text?.toString() == text }

    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)
}
