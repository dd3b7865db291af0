package com.zalvator.app.ui.checkout

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.LoyaltyRoutes
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.clickText
import com.zalvator.app.composeNodes as nodes
import com.zalvator.app.composeTexts as texts
import com.zalvator.app.ui.cart.MyCartV2Fragment
import com.zalvator.app.allViews
import com.zalvator.app.viewTexts
import com.zalvator.app.ui.checkout.tax.TaxInvoiceBottomSheetDialogFragment
import com.zalvator.app.ui.common.webview.WebViewActivity
import com.zalvator.app.ui.order.MyOrderActivity
import com.zalvator.app.ui.order.detail.MyOrderDetailActivity
import com.zalvator.app.ui.order.fragment.MyOrderContract
import com.zalvator.domain.usecase.delivery.InquiryDeliveryBookingUseCase
import com.zalvator.model.model.order.TabMyOrderState
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.single
import okhttp3.FormBody
import org.robolectric.shadows.ShadowDialog
import com.zalvator.data.data.remote.auth.LoginEmailRequest
import com.zalvator.data.data.remote.cart.add.AddCartRequest
import com.zalvator.domain.usecase.auth.LoginWithEmailUseCase
import com.zalvator.domain.usecase.cart.AddProductsToCartV2UseCase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.GraphicsMode

/** Checkout from the Cart tab of the program's main screen to the created order, for a signed-in user, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckoutJobsTest {
    @get:Rule
    val host = StartHost()

    @Test
    fun cartCheckOutShowsTheQuotationAndPayNowCreatesTheOrder() {
        val main = host.startMain()
        runBlocking {
            GlobalContext.get().get<LoginWithEmailUseCase>().invoke(LoginEmailRequest("anan@mail.example", "secret1"))
            GlobalContext.get().get<AddProductsToCartV2UseCase>().execute(listOf(AddCartRequest("SKU-1001", quantity = 1))).collect()
        }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.myCartFragment
        val cart = { main.supportFragmentManager.fragments.single { it is MyCartV2Fragment }.requireView() }
        assertTrue(host.until { "Timber House" in texts(cart()) && "Oak dining table" in texts(cart()) })
        click(cart(), "Check out (1)")
        host.idle(1000)
        val checkout = host.next(main, CheckoutComposeActivity::class.java)
        val root = { checkout.window.decorView }
        assertTrue(host.until { "Anan Sukjai" in texts(root()) && "Oak dining table" in texts(root()) })
        val shown = texts(root())
        // The shop's 500 off from 10,000 and free standard delivery: 12,900 - 500.
        assertTrue(shown.toString(), "Timber House" in shown && "12,400" in shown && "Pay now" in shown)

        // Pay now with the last card paid with (the stand-in's recent payments): the order is made,
        // its line leaves the cart, the orders list holds it and the card's pending page shows.
        assertTrue(texts(root()).toString(), host.until { scroll(root()); "4242" in texts(root()).joinToString() })
        click(root(), "Pay now")
        assertTrue(texts(root()).toString(), host.until { "Payment processing" in texts(root()) })
        val order = host.backend.orders.first()
        assertEquals("U1001", order["userId"].asString)
        assertEquals("CARD", order["paymentType"].asString)
        assertEquals("SKU-1001", order["shipments"].asJsonArray[0].asJsonObject["products"].asJsonArray[0].asJsonObject["id"].asString)
        assertFalse(host.backend.carts["U1001"].orEmpty().containsKey("SKU-1001"))

        // After its countdown the pending page opens the order's card page (the gateway's 3-D
        // Secure); passed as the device's browser would, it returns to the app, which reads the
        // transaction and shows the success page with the amount paid; the stand-in's order is paid.
        assertTrue(host.until { webView(root()) != null })
        passPaymentPage(webView(root())!!)
        assertTrue(texts(root()).toString(), host.until { checkout.getString(R.string.payment_payment_complete) in texts(root()) })
        assertTrue(texts(root()).toString(), "12,400.00" in texts(root()).joinToString())
        assertEquals("ACCEPTED", host.backend.orders.first()["orderStatus"].asString)
    }

    @Test
    fun anotherDeliveryOptionAndATaxInvoiceGoWithTheOrder() {
        val main = host.startMain()
        runBlocking {
            GlobalContext.get().get<LoginWithEmailUseCase>().invoke(LoginEmailRequest("anan@mail.example", "secret1"))
            GlobalContext.get().get<AddProductsToCartV2UseCase>().execute(listOf(AddCartRequest("SKU-1001", quantity = 1))).collect()
        }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.myCartFragment
        val cart = { main.supportFragmentManager.fragments.single { it is MyCartV2Fragment }.requireView() }
        assertTrue(host.until { "Oak dining table" in texts(cart()) })
        click(cart(), "Check out (1)")
        host.idle(1000)
        val checkout = host.next(main, CheckoutComposeActivity::class.java)
        val root = { checkout.window.decorView }
        assertTrue(texts(root()).toString(), host.until { "Standard delivery" in texts(root()) && "12,400" in texts(root()).joinToString() })

        // A tax invoice for the delivery address's name and phone, with a tax ID.
        val taxInvoice = checkout.getString(R.string.check_out_tax_invoice_view_title)
        assertTrue(texts(root()).toString(), host.until { show(root(), 4); taxInvoice in texts(root()) })
        click(root(), taxInvoice)
        // The row's tap runs once taps have stopped for a moment (a double tap opens one sheet).
        assertTrue(host.until { checkout.supportFragmentManager.fragments.any { it is TaxInvoiceBottomSheetDialogFragment } })
        val sheet = checkout.supportFragmentManager.fragments.single { it is TaxInvoiceBottomSheetDialogFragment } as TaxInvoiceBottomSheetDialogFragment
        // Save waits for the tax ID: not tappable while it is empty.
        assertTrue(host.until { !sheet.dialog!!.findViewById<View>(R.id.btTaxSave).isClickable })
        assertEquals(listOf("Tax ID", "Branch code"), listOf(R.id.tvCIDOfTax, R.id.tvCodeOfTax).map { sheet.dialog!!.findViewById<TextView>(it).text.toString() })
        // Save's word reads on the face the code paints: grey while the form is incomplete, then blue.
        val save = sheet.dialog!!.findViewById<TextView>(R.id.btTaxSave)
        val reads = { (save.background as? ColorDrawable)?.color?.let { on -> ColorUtils.calculateContrast(save.currentTextColor, on) >= 3 } == true && save.backgroundTintList == null }
        val readsIncomplete = reads()
        sheet.dialog!!.findViewById<EditText>(R.id.etCIDOfTax).setText("1234567890121")
        host.idle(1200)
        assertTrue(save.isClickable && reads())
        assertTrue(readsIncomplete)
        sheet.dialog!!.findViewById<View>(R.id.btTaxSave).performClick()
        assertTrue(texts(root()).toString(), host.until { checkout.getString(R.string.checkout_tax_required) in texts(root()) })

        // The shop's delivery options: Express instead of the free standard one; the stand-in prices it.
        assertTrue(texts(root()).toString(), host.until { show(root(), 0); "Standard delivery" in texts(root()) })
        click(root(), "Standard delivery")
        assertTrue(texts(root()).toString(), host.until { "Express delivery" in texts(root()) })
        click(root(), "Express delivery")
        click(root(), checkout.getString(R.string.common_save))
        assertTrue(texts(root()).toString(), host.until { "Express delivery" in texts(root()) && "12,750" in texts(root()).joinToString() })

        // Pay now (the last card paid with): the order goes by Express, at the price shown, with the tax invoice's details.
        click(root(), "Pay now")
        assertTrue(texts(root()).toString(), host.until { "Payment processing" in texts(root()) })
        val order = host.backend.orders.first()
        assertEquals("premiumDelivery", order["shipments"].asJsonArray[0].asJsonObject["shippingMethod"].asString)
        assertEquals(12750.0, order["totalAmount"].asDouble, 0.001)
        assertEquals("1234567890121", order["billingAddress"].asJsonObject["vat"].asString)
        assertEquals("Anan Sukjai", order["billingAddress"].asJsonObject["fullName"].asString)
    }

    /**
     * A card that its bank declines: U1003 last paid with it (the stand-in's recent payments) ->
     * Cart tab -> Check out -> Pay now -> the order's card page (the gateway's 3-D Secure) -> the
     * app's error page with the gateway's reason; the stand-in's order stays unpaid.
     */
    @Test
    fun aCardTheGatewayDeclinesShowsThePaymentErrorPage() {
        val main = host.signedInMain("somchai@mail.example", "secret3")
        runBlocking { GlobalContext.get().get<AddProductsToCartV2UseCase>().execute(listOf(AddCartRequest("SKU-1001", quantity = 1))).collect() }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.myCartFragment
        val cart = { main.supportFragmentManager.fragments.single { it is MyCartV2Fragment }.requireView() }
        assertTrue(host.until { "Oak dining table" in texts(cart()) })
        click(cart(), "Check out (1)")
        host.idle(1000)
        val checkout = host.next(main, CheckoutComposeActivity::class.java)
        val root = { checkout.window.decorView }
        assertTrue(texts(root()).toString(), host.until { scroll(root()); "0002" in texts(root()).joinToString() && "Pay now" in texts(root()) })
        click(root(), "Pay now")
        assertTrue(texts(root()).toString(), host.until { webView(root()) != null })
        val order = host.backend.orders.first()
        assertEquals("U1003", order["userId"].asString)
        passPaymentPage(webView(root())!!)
        val reason = checkout.getString(R.string.payment_transaction_fail_payment_rejected)
        assertTrue(texts(root()).toString(), host.until {
            checkout.getString(R.string.payment_fail_unable_to_complete_transaction_title) in texts(root()) && texts(root()).any { reason in it }
        })
        assertEquals("PAYMENT_FAILED", order["orderStatus"].asString)
    }

    /**
     * Club points at checkout: U1001 (a member with 1,250 points) -> Cart tab -> Check out -> the
     * points row offers them -> its switch on -> the stand-in's summary takes them off the total,
     * and the order that Pay now makes is at that total, with the points spent.
     */
    @Test
    fun clubPointsLowerTheTotal() {
        val main = host.signedInMain()
        runBlocking { GlobalContext.get().get<AddProductsToCartV2UseCase>().execute(listOf(AddCartRequest("SKU-1001", quantity = 1))).collect() }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.myCartFragment
        val cart = { main.supportFragmentManager.fragments.single { it is MyCartV2Fragment }.requireView() }
        assertTrue(host.until { "Oak dining table" in texts(cart()) })
        click(cart(), "Check out (1)")
        host.idle(1000)
        val checkout = host.next(main, CheckoutComposeActivity::class.java)
        val root = { checkout.window.decorView }
        val redeem = checkout.getString(R.string.checkout_redeem_discount_point_title)
        assertTrue(texts(root()).toString(), host.until { scroll(root()); redeem in texts(root()) && "12,400" in texts(root()).joinToString() })
        val switch = nodes(root()).first { node ->
            node.config.getOrNull(SemanticsProperties.ToggleableState) != null &&
                node.parent?.children?.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == redeem } == true } == true
        }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        host.idle()
        // 12,400 less the 1,250 points.
        assertTrue(texts(root()).toString(), host.until { "11,150" in texts(root()).joinToString() })
        // Pay now: the order is made at that price, and the points are spent.
        click(root(), "Pay now")
        assertTrue(texts(root()).toString(), host.until { "Payment processing" in texts(root()) })
        assertEquals(11150.0, host.backend.orders.first()["totalAmount"].asDouble, 0.001)
        assertEquals(0.0, host.backend.areas.filterIsInstance<LoyaltyRoutes>().single().members.getValue("U1001")["pointBalance"].asDouble, 0.001)
    }

    /**
     * Delivery date booking: U1001 -> Cart tab -> Check out -> Express (a premium delivery: "Booking date")
     * -> Pay now -> card page -> the success page asks to schedule the delivery date (the stand-in's
     * inquiry) -> Schedule -> My orders, To ship: the order's schedule button opens the booking page in
     * the app's web view -> a day booked on it -> the order's detail shows that day; the next inquiry
     * offers no booking.
     */
    @Test
    fun aPremiumDeliveryIsBookedFromThePaymentSuccessPage() {
        val main = host.signedInMain()
        runBlocking { GlobalContext.get().get<AddProductsToCartV2UseCase>().execute(listOf(AddCartRequest("SKU-1001", quantity = 1))).collect() }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.myCartFragment
        val cart = { main.supportFragmentManager.fragments.single { it is MyCartV2Fragment }.requireView() }
        assertTrue(host.until { "Oak dining table" in texts(cart()) })
        click(cart(), "Check out (1)")
        host.idle(1000)
        val checkout = host.next(main, CheckoutComposeActivity::class.java)
        val root = { checkout.window.decorView }
        assertTrue(texts(root()).toString(), host.until { show(root(), 0); "Standard delivery" in texts(root()) })
        click(root(), "Standard delivery")
        assertTrue(texts(root()).toString(), host.until { "Express delivery" in texts(root()) })
        click(root(), "Express delivery")
        click(root(), checkout.getString(R.string.common_save))
        assertTrue(texts(root()).toString(), host.until { "12,750" in texts(root()).joinToString() && checkout.getString(R.string.book_date) in texts(root()) })
        click(root(), "Pay now")
        assertTrue(texts(root()).toString(), host.until { webView(root()) != null })
        val orderNo = host.backend.orders.first()["orderNo"].asString
        passPaymentPage(webView(root())!!)

        // The success page's popup (the stand-in offers a booking for this order): Schedule -> My orders.
        val schedule = checkout.getString(R.string.payment_schedule_deliverty_date_alert_button)
        val popup = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        assertTrue(texts(root()).toString(), host.until { popup()?.let { schedule in texts(it) } == true })
        click(popup()!!, schedule)
        val orders = host.next(checkout, MyOrderActivity::class.java)
        val toShip = { orders.supportFragmentManager.fragments.filterIsInstance<MyOrderContract>()
            .single { it.orderState == TabMyOrderState.OrderToShip }.let { (it as Fragment).requireView() } }
        val bookable = { allViews(toShip()).filter { it.id == R.id.layout_schedule_delivery_date && it.isVisible } }
        assertTrue(viewTexts(toShip()).toString(), host.until { bookable().size == 1 && "Oak dining table" in viewTexts(toShip()) })
        allViews(toShip()).first { it.id == R.id.bt_schedule_delivery_date && it.isShown }.performClick()
        host.idle()

        // The booking page opens in the app's web view; a day is booked on it as its form sends it.
        val web = host.next(orders, WebViewActivity::class.java)
        assertTrue(host.until { webView(web.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null })
        val page = shadowOf(webView(web.window.decorView)!!).lastLoadedUrl
        val http = OkHttpClient()
        val day = http.newCall(Request.Builder().url(page).build()).execute().use { Regex("value=\"([0-9-]+)\"").findAll(it.body!!.string()).toList()[2].groupValues[1] }
        http.newCall(Request.Builder().url(page).post(FormBody.Builder().add("date", day).build()).build()).execute().use { assertEquals(200, it.code) }
        web.finish()
        val booked = host.backend.orders.first { it["orderNo"].asString == orderNo }["shipments"].asJsonArray[0].asJsonObject["deliveryDateBooking"].asJsonObject
        assertTrue(booked["isBooked"].asBoolean)
        val shown = booked["preferredArrivalDate"].asString

        // The order's detail shows the booked day; the app's inquiry for the order offers no booking any more.
        allViews(toShip()).first { it.id == R.id.container_content && "Oak dining table" in viewTexts(it) }.performClick()
        val detail = host.next(orders, MyOrderDetailActivity::class.java)
        assertTrue(viewTexts(detail.window.decorView).toString(), host.until { shown in viewTexts(detail.window.decorView) })
        val inquiry = runBlocking { GlobalContext.get().get<InquiryDeliveryBookingUseCase>().execute(orderNo).single() }
        assertFalse(inquiry.isSupportDeliveryDateBooking)
    }

    /**
     * The screen turns while the shop's delivery options are open: U1001 -> Cart tab -> Check out ->
     * Standard delivery -> the options page; the system recreates the checkout from its saved state,
     * and the options page is still the one shown.
     */
    @Test
    fun theDeliveryOptionsPageStaysOpenWhenTheScreenTurns() {
        val main = host.signedInMain()
        runBlocking { GlobalContext.get().get<AddProductsToCartV2UseCase>().execute(listOf(AddCartRequest("SKU-1001", quantity = 1))).collect() }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.myCartFragment
        val cart = { main.supportFragmentManager.fragments.single { it is MyCartV2Fragment }.requireView() }
        assertTrue(host.until { "Oak dining table" in texts(cart()) })
        click(cart(), "Check out (1)")
        host.idle(1000)
        val controller = Robolectric.buildActivity(CheckoutComposeActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        host.idle()
        val root = { controller.get().window.decorView }
        val save = controller.get().getString(R.string.common_save)
        assertTrue(texts(root()).toString(), host.until { show(root(), 0); "Standard delivery" in texts(root()) })
        click(root(), "Standard delivery")
        assertTrue(texts(root()).toString(), host.until { "Express delivery" in texts(root()) && save in texts(root()) })
        controller.recreate()
        host.idle(1000)
        assertTrue(texts(root()).toString(), host.until { "Express delivery" in texts(root()) && save in texts(root()) })
    }

    /**
     * The screen turns while the tax invoice sheet is open: U1001 -> Cart tab -> Check out -> Tax
     * invoice; the system recreates the checkout and its sheet, and the tax ID and Save typed after
     * that still give the checkout its tax invoice.
     */
    @Test
    fun aTaxInvoiceSavedAfterTheScreenTurnsGoesToCheckout() {
        val main = host.signedInMain()
        runBlocking { GlobalContext.get().get<AddProductsToCartV2UseCase>().execute(listOf(AddCartRequest("SKU-1001", quantity = 1))).collect() }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.myCartFragment
        val cart = { main.supportFragmentManager.fragments.single { it is MyCartV2Fragment }.requireView() }
        assertTrue(host.until { "Oak dining table" in texts(cart()) })
        click(cart(), "Check out (1)")
        host.idle(1000)
        val controller = Robolectric.buildActivity(CheckoutComposeActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        host.idle()
        val root = { controller.get().window.decorView }
        val taxInvoice = controller.get().getString(R.string.check_out_tax_invoice_view_title)
        assertTrue(texts(root()).toString(), host.until { show(root(), 4); taxInvoice in texts(root()) })
        click(root(), taxInvoice)
        assertTrue(host.until { controller.get().supportFragmentManager.fragments.any { it is TaxInvoiceBottomSheetDialogFragment } })
        controller.recreate()
        host.idle(1000)
        val sheet = controller.get().supportFragmentManager.fragments.single { it is TaxInvoiceBottomSheetDialogFragment } as TaxInvoiceBottomSheetDialogFragment
        sheet.dialog!!.findViewById<EditText>(R.id.etCIDOfTax).setText("1234567890121")
        host.idle(1200)
        sheet.dialog!!.findViewById<View>(R.id.btTaxSave).performClick()
        assertTrue(texts(root()).toString(), host.until { show(root(), 4); controller.get().getString(R.string.checkout_tax_required) in texts(root()) })
    }

    /**
     * A double tap on the checkout's tax invoice row opens its sheet once: U1001 -> Cart tab ->
     * Check out -> Tax invoice, tapped twice in a row.
     */
    @Test
    fun aDoubleTapOnTheTaxInvoiceRowOpensOneSheet() {
        val main = host.signedInMain()
        runBlocking { GlobalContext.get().get<AddProductsToCartV2UseCase>().execute(listOf(AddCartRequest("SKU-1001", quantity = 1))).collect() }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.myCartFragment
        val cart = { main.supportFragmentManager.fragments.single { it is MyCartV2Fragment }.requireView() }
        assertTrue(host.until { "Oak dining table" in texts(cart()) })
        click(cart(), "Check out (1)")
        host.idle(1000)
        val checkout = host.next(main, CheckoutComposeActivity::class.java)
        val root = { checkout.window.decorView }
        val taxInvoice = checkout.getString(R.string.check_out_tax_invoice_view_title)
        assertTrue(texts(root()).toString(), host.until { show(root(), 4); taxInvoice in texts(root()) })
        clickText(root(), taxInvoice)
        clickText(root(), taxInvoice)
        host.idle(1000)
        assertEquals(1, checkout.supportFragmentManager.fragments.count { it is TaxInvoiceBottomSheetDialogFragment })
    }

    /** The web view under [view], if one is shown. */
    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Plays the device's browser on [web]'s page: loads the address that the app gave it, and hands
     * the address that the page returns to on to the page's client, as a page start. The app's
     * loading animation that follows runs forever: frames then come only as the host's clock moves.
     */
    private fun passPaymentPage(web: WebView) {
        ShadowChoreographer.setPaused(true)
        val page = Request.Builder().url(shadowOf(web).lastLoadedUrl).build()
        val back = OkHttpClient.Builder().followRedirects(false).build().newCall(page).execute().use { it.header("Location")!! }
        shadowOf(web).webViewClient.onPageStarted(web, back, null)
        host.idle()
    }

    /** Scrolls the screen's list down a little, as a swipe would. */
    private fun scroll(view: View) {
        nodes(view).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            ?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 600f)
        host.idle()
    }

    /** Scrolls the screen's list to its item [index] (checkout: 0 the address, 2 the shops, 4 the tax invoice). */
    private fun show(view: View, index: Int) {
        nodes(view).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            ?.config?.get(SemanticsActions.ScrollToIndex)?.action?.invoke(index)
        host.idle()
    }

    private fun click(view: View, text: String) {
        clickText(view, text)
        host.idle()
    }

    /**
     * A cart coupon at checkout: U1001 -> Cart tab -> Add discount -> the code TIMBER10 (10% off
     * Timber House's lines, checked by the stand-in) -> Check out: the summary with the coupon shows
     * the line, the discount and the total (not the error state), and Pay now makes Timber House's order at that total.
     */
    @Test
    fun aCartCouponGoesOnToCheckoutAndItsTotal() {
        val main = host.signedInMain()
        runBlocking { GlobalContext.get().get<AddProductsToCartV2UseCase>().execute(listOf(AddCartRequest("SKU-2001", quantity = 1), AddCartRequest("SKU-1001", quantity = 1))).collect() }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.myCartFragment
        val cart = { main.supportFragmentManager.fragments.single { it is MyCartV2Fragment }.requireView() }
        assertTrue(host.until { texts(cart()).containsAll(listOf("Oak dining table", "Add discount")) })
        click(cart(), "Add discount")
        val coupons = host.next(main, com.zalvator.app.ui.coupon.CouponActivity::class.java)
        coupons.findViewById<EditText>(R.id.et_code).setText("TIMBER10")
        assertTrue(coupons.findViewById<View>(R.id.btn_use_code).let { it.isShown && it.isEnabled })
        coupons.findViewById<View>(R.id.btn_use_code).performClick()
        assertTrue("page closed", host.until { coupons.isFinishing })
        shadowOf(main).receiveResult(coupons.intent, shadowOf(coupons).resultCode, shadowOf(coupons).resultIntent)
        // Kitchen & Light's pan, 1,290, and Timber House's 12,900 less the shop's 500, then 10% of Timber House's 12,400 only.
        assertTrue(texts(cart()).toString(), host.until { "฿12,450" in texts(cart()) })
        click(cart(), "Check out (2)")
        host.idle(1000)
        val checkout = host.next(main, CheckoutComposeActivity::class.java)
        val root = { checkout.window.decorView }
        assertTrue(texts(root()).toString(), host.until { "Oak dining table" in texts(root()) && "12,450" in texts(root()).joinToString() })
        // The price summary: the coupon's 10% off 12,400 and the total.
        show(root(), 6)
        val summary = texts(root())
        assertTrue(summary.toString(), "ZalvaTor coupon" in summary && "1,240" in summary && "Total payment" in summary)
        assertFalse(checkout.getString(R.string.checkout_checkout_error_description) in texts(root()))
        click(root(), "Pay now")
        assertTrue(texts(root()).toString(), host.until { "Payment processing" in texts(root()) })
        assertEquals(11160.0, host.backend.orders.first { it["sellerName"].asString == "Timber House" }["totalAmount"].asDouble, 0.001)
    }
}
