package com.zalvator.app.ui.common.webview

import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.allViews
import com.zalvator.app.ui.common.bottomsheet.HtmlWebViewBottomSheetDialogFragment
import com.zalvator.app.ui.common.bottomsheet.PdfBottomSheetDialogFragment
import com.zalvator.app.ui.common.webview.html.HTMLWebViewActivity
import com.zalvator.app.ui.deeplink.DeepLinkActivity
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.variant.VariantBottomSheetFragment
import com.zalvator.routable.AppRoutable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File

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
        // The rows below the drawer's fold bind as the menu scrolls.
        assertTrue("the drawer's help row", host.until { find(main.binding.includeMenu.rvMenu, help)?.also { row = it } != null || main.binding.includeMenu.rvMenu.scrollBy(0, 100).let { false } })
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
        var row: View? = null
        // Each try scrolls again: the sections above may still come in and move the row.
        assertTrue("the condition's row", host.until {
            page.binding.rvProduct.scrollToPosition(adapters.takeWhile { it !== page.expandableConditionsAdapter.value }.sumOf { it.itemCount })
            find(page.binding.rvProduct, "1-year warranty")?.also { row = it } != null
        })
        clickable(row!!).performClick()
        host.idle()

        val sheet = detail.supportFragmentManager.findFragmentByTag(HtmlWebViewBottomSheetDialogFragment::class.java.name) as HtmlWebViewBottomSheetDialogFragment
        assertEquals("1-year warranty", sheet.binding.tvTitle.text.toString())
        assertTrue(shadowOf(sheet.binding.webView).lastLoadDataWithBaseURL.data.contains("<b>wiring and switch</b> for 12 months"))
    }

    /**
     * The installation service's "view condition" link, once the user has chosen the service,
     * opens its terms (the item's condition HTML, as the product answer serves it) in the HTML sheet.
     */
    @Test
    fun theChosenInstallationsConditionOpensInTheHtmlSheet() {
        val (detail, remark) = chooseInstallation()
        clickLink(remark!!)
        host.idle()

        val sheet = detail.supportFragmentManager.findFragmentByTag(HtmlWebViewBottomSheetDialogFragment::class.java.name) as HtmlWebViewBottomSheetDialogFragment
        assertEquals(detail.getString(R.string.pdp_title_condition_installation), sheet.binding.tvTitle.text.toString())
        assertTrue(shadowOf(sheet.binding.webView).lastLoadDataWithBaseURL.data.contains("assembles the table <b>once, on delivery day</b>"))
    }

    /**
     * With the service chosen, add to cart opens the variant sheet (the table comes in two woods),
     * whose installation row's condition link opens the terms in the HTML page.
     */
    @Test
    fun theVariantSheetsInstallationConditionOpensTheHtmlPage() {
        val (detail, _) = chooseInstallation()
        detail.findViewById<View>(R.id.layout_add_to_cart).performClick()
        var remark: TextView? = null
        assertTrue("the sheet's installation row", host.until {
            val sheet = detail.supportFragmentManager.findFragmentByTag(VariantBottomSheetFragment::class.java.name) as? VariantBottomSheetFragment
            remark = sheet?.dialog?.window?.decorView?.let(::allViews)?.filterIsInstance<TextView>()
                ?.firstOrNull { it.id == R.id.tv_remark && it.text.contains(detail.getString(R.string.pdp_view_condition_installation)) }
            remark != null
        })
        clickLink(remark!!)

        val page = host.next(detail, HTMLWebViewActivity::class.java)
        val webView = allViews(page.window.decorView).filterIsInstance<WebView>().single()
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("assembles the table <b>once, on delivery day</b>"))
    }

    /**
     * A page opened with deeplinks prevented keeps an app link tapped on it: no app screen opens,
     * and the page loads the link's web page.
     */
    @Test
    fun aPageWithDeeplinksPreventedLoadsAnAppLinkItself() {
        val main = host.startMain()
        GlobalContext.get().get<AppRoutable>().toInAppWebView(main, "https://shop.example/promotions-landing/week", preventOpenDeeplink = true)
        val page = host.next(main, WebViewActivity::class.java)
        val webView = allViews(page.window.decorView).filterIsInstance<WebView>().single()
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("zalvator://shop.example/product/SKU-2001")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        host.idle()
        assertTrue(generateSequence { shadowOf(page).nextStartedActivity }.none { it.component?.className == DeepLinkActivity::class.java.name || it.data?.scheme == "zalvator" })
        assertEquals("https://shop.example/product/SKU-2001", shadowOf(webView).lastLoadedUrl)
    }

    /** The PDF sheet given a plain-http link stays open, with nothing downloaded, and the app runs on. */
    @Test
    fun thePdfSheetWithAPlainHttpLinkStaysOpen() {
        val main = host.startMain()
        val sheet = PdfBottomSheetDialogFragment.newInstance("http://shop.example/terms.pdf")
        sheet.show(main.supportFragmentManager, "pdf")
        host.idle(1000)
        assertTrue(sheet.dialog?.isShowing == true)
        assertFalse(File(main.filesDir, "document.pdf").exists())
    }

    /** Opens the walnut table, whose answer offers an assembly service, and taps the service's option; its remark row. */
    private fun chooseInstallation(): Pair<ProductDetailActivity, TextView?> {
        val main = host.startMain()
        ShadowChoreographer.setPaused(true)
        GlobalContext.get().get<AppRoutable>().toProductDetail(main, "SKU-1007")
        val detail = host.next(main, ProductDetailActivity::class.java)
        val page = detail.supportFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single()
        assertTrue("installation served", host.until { page.serviceExpandableAdapter.value.itemCount == 1 })
        val list = page.binding.rvProduct
        val position = page.concatAdapter.value.adapters.takeWhile { it !== page.serviceExpandableAdapter.value }.sumOf { it.itemCount }
        list.scrollToPosition(position)
        assertTrue("the option", host.until { list.findViewHolderForAdapterPosition(position) != null })
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.layout_variant).performClick()
        var remark: TextView? = null
        assertTrue("the service chosen", host.until {
            remark = list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById(R.id.tv_remark)
            remark?.text?.startsWith("Assembled in your room on delivery day.") == true
        })
        return detail to remark
    }

    /** Taps the link part of [text] (its clickable span). */
    private fun clickLink(text: TextView) =
        (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(text) }

    private fun find(view: View, text: String): View? = allViews(view).firstOrNull { it is TextView && it.text?.toString() == text }

    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)
}
