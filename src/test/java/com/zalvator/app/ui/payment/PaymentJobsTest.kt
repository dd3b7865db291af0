package com.zalvator.app.ui.payment

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import android.app.Activity
import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingVerificationViewModel
import com.zalvator.app.ui.payment.compose.verification.viewmodel.PaymentVerificationViewModel
import java.time.Duration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvator.app.clickText
import com.zalvator.app.composeTexts
import com.zalvator.app.viewTexts
import com.zalvator.app.ui.cart.MyCartV2Fragment
import com.zalvator.data.data.remote.cart.add.AddCartRequest
import com.zalvator.domain.usecase.cart.AddProductsToCartV2UseCase
import kotlinx.coroutines.flow.collect
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.zalvator.app.ui.deeplink.DeepLinkActivity
import com.zalvator.app.ui.profile.payment.ProfileSavedCardActivity
import org.robolectric.shadows.ShadowChoreographer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.composeRoots
import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.ui.order.MyOrderActivity
import com.zalvator.app.ui.order.detail.OrderDetailComposeActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.payment.compose.card.add.model.PaymentTransactionVerificationError
import com.zalvator.data.data.remote.auth.LoginEmailRequest
import com.zalvator.data.data.remote.payment.opn.OpnCreditCardTokenRequest
import com.zalvator.data.data.remote.payment.opn.OpnErrorException
import com.zalvator.data.data.remote.payment.v2.AddCreditCardRequest
import com.zalvator.domain.usecase.auth.LoginWithEmailUseCase
import com.zalvator.domain.usecase.payment.v2.AddNewCreditCardWithOpnTokenUseCase
import com.zalvator.domain.usecase.payment.v2.GetPaymentTransactionDetailUseCase
import com.zalvator.model.model.menu.MenuItem
import com.zalvator.model.model.payment.v2.AddCreditCardModel
import com.zalvator.model.model.payment.v2.PaymentTransactionDetailModel
import com.zalvator.model.model.payment.v2.PaymentTransactionDetailModel.PaymentTransactionStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The payment screens, from the program's main screen, for a signed-in user, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentJobsTest {
    @get:Rule
    val host = StartHost()

    @Test
    fun savedCardsFromTheDrawerListAndDelete() {
        val main = signedInMain()
        main.handleMyNavMenuClick(MenuItem.CARD)
        val screen = host.next(main, CheckoutComposeActivity::class.java)
        assertTrue(texts(screen).toString(), host.until { "**** **** **** 4444" in texts(screen) })
        assertTrue(screen.getString(R.string.saved_card_title) in texts(screen))

        clickDescribed(screen, "Delete Card")
        assertTrue(texts(screen).toString(), host.until { "Delete this card?" in texts(screen) })
        click(screen, screen.getString(R.string.common_delete))
        assertTrue(texts(screen).toString(), host.until { "**** **** **** 4444" !in texts(screen) && "**** **** **** 4242" in texts(screen) })
    }

    /**
     * Add a card: the app's add-card use case sends the card to the gateway's vault through the card
     * SDK for a token and the token to the payment service; the gateway's 3-D Secure page, passed as
     * the card holder's browser would, answers for its test cards (5105... authorized and saved,
     * 4000...0002 declined) and the transaction detail that the verification screen reads says so;
     * the drawer's saved cards then list the one authorized. A number that the vault refuses comes back
     * as the SDK's error. (The form and the verification screen open from the payment method screen's
     * card choice, whose method list is checkout's route.)
     */
    @Test
    fun addCardAuthorizedByTheGatewayAndADeclinedOne() {
        val main = signedInMain()
        val paid = verify(addCard("5105105105105100"))
        assertEquals(PaymentTransactionStatus.PAID, paid.status)
        val declined = verify(addCard("4000000000000002"))
        assertEquals(PaymentTransactionStatus.FAILED, declined.status)
        assertEquals(PaymentTransactionVerificationError.PAYMENT_REJECTED, PaymentTransactionVerificationError.from(declined.failureCode))
        val refused = runCatching { addCard("4242424242424241") }.exceptionOrNull()
        assertTrue("$refused", refused is OpnErrorException && refused.errorCode == "invalid_card")

        main.handleMyNavMenuClick(MenuItem.CARD)
        val list = host.next(main, CheckoutComposeActivity::class.java)
        assertTrue(texts(list).toString(), host.until { "**** **** **** 5100" in texts(list) })
        assertTrue("**** **** **** 0002" !in texts(list) && "**** **** **** 4444" in texts(list))
    }

    /** Runs [block] off the main thread (the card SDK answers on it) while the host idles. */
    private fun <T> background(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        assertTrue(host.until { result.isCompleted })
        return runBlocking { result.await() }
    }

    /** Adds card [number] (12/30, CVV 123) with the app's add-card use case, up to its 3-D Secure page. */
    private fun addCard(number: String): AddCreditCardModel = background {
        GlobalContext.get().get<AddNewCreditCardWithOpnTokenUseCase>()
            .invoke(OpnCreditCardTokenRequest("12", "2030", "Anan Sukjai", number, "123"), Dispatchers.IO).first()
    }

    /**
     * Passes the card's 3-D Secure page as the card holder's browser would; the page returns to the
     * app's address with the transaction id, whose detail the app's use case reads.
     */
    private fun verify(card: AddCreditCardModel): PaymentTransactionDetailModel {
        val page = Request.Builder().url(card.authorizeUrl).build()
        val back = OkHttpClient.Builder().followRedirects(false).build().newCall(page).execute().use { it.header("Location")!! }
        assertTrue(back, back.startsWith(AddCreditCardRequest.ADD_CARD_SUCCESS_REDIRECT_URL))
        val transactionId = back.toHttpUrl().queryParameter("transactionId")!!
        return background { GlobalContext.get().get<GetPaymentTransactionDetailUseCase>().invoke(transactionId, Dispatchers.IO).first() }
    }

    /**
     * Add a card with the form at checkout: the checkout's payment choice -> the method list's card
     * channel -> the add-card form, typed as the user types -> "Go to OTP verification" sends the card
     * through the card SDK to the gateway's vault and the token to the payment service -> the
     * gateway's 3-D Secure page in the verification web view (passed as the device's browser would)
     * returns to the app, which reads the transaction -> back on checkout, "Card added", and the new
     * card is the chosen payment; the stand-in has saved it.
     */
    @Test
    fun addCardWithTheFormAtCheckout() {
        val screen = checkoutFromTheCart()
        click(screen, screen.getString(R.string.checkout_payment_method_select_title))
        assertTrue(texts(screen).toString(), host.until { screen.getString(R.string.payment_method_credit_card) in texts(screen) })
        // The channel (under "Payment methods"), not the recent card above it.
        clickNode(screen) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == screen.getString(R.string.payment_method_credit_card) } == true &&
            n.parent?.children?.none { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains("**") } == true } == true }
        click(screen, screen.getString(R.string.payment_method_credit_card_confirm_text))
        assertTrue(texts(screen).toString(), host.until { screen.getString(R.string.payment_card_number_title) in texts(screen) })

        type(screen, 0, "5105105105105100")
        type(screen, 1, "Anan Sukjai")
        type(screen, 2, "1230")
        type(screen, 3, "123")
        assertTrue(texts(screen).toString(), "5105 1051 0510 5100" in texts(screen))
        click(screen, screen.getString(R.string.payment_go_to_otp_verification_title))
        assertTrue(host.until { webView(screen.window.decorView) != null })
        passPaymentPage(webView(screen.window.decorView)!!)
        assertTrue(host.until { screen.getString(R.string.payment_add_card_success) in viewTexts(screen.window.decorView) })
        assertTrue(texts(screen).toString(), host.until { "Pay now" in texts(screen) && "Mastercard **5100" in texts(screen) })
    }

    /**
     * A card that the gateway declines, added with the form at checkout: its 3-D Secure page returns
     * to the app, which shows the gateway's reason back on the checkout that was open; the method
     * list, form and verification screens are gone from under it.
     */
    @Test
    fun aCardDeclinedWhileAddingItReturnsToTheOpenCheckout() {
        val screen = checkoutFromTheCart()
        click(screen, screen.getString(R.string.checkout_payment_method_select_title))
        assertTrue(texts(screen).toString(), host.until { screen.getString(R.string.payment_method_credit_card) in texts(screen) })
        clickNode(screen) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == screen.getString(R.string.payment_method_credit_card) } == true &&
            n.parent?.children?.none { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains("**") } == true } == true }
        click(screen, screen.getString(R.string.payment_method_credit_card_confirm_text))
        assertTrue(texts(screen).toString(), host.until { screen.getString(R.string.payment_card_number_title) in texts(screen) })
        listOf("4000000000000002", "Anan Sukjai", "1230", "123").forEachIndexed { field, text -> type(screen, field, text) }
        click(screen, screen.getString(R.string.payment_go_to_otp_verification_title))
        assertTrue(host.until { webView(screen.window.decorView) != null })
        passPaymentPage(webView(screen.window.decorView)!!)
        assertTrue(host.until { screen.getString(R.string.payment_add_card_fail_payment_rejected) in viewTexts(screen.window.decorView) })
        assertTrue(texts(screen).toString(), host.until { "Pay now" in texts(screen) && entryViewModel(screen, PaymentVerificationViewModel::class.java) == null })
    }

    /**
     * Pay with Thai QR at checkout: the method list's QR channel -> Pay now -> the order's QR page
     * (the gateway's, in the app's web view under the channel's title); the payer's bank app pays the
     * code, the page (as the device's browser reloads it) returns to the app, which reads the
     * transaction and shows the success page; the stand-in's order is paid.
     */
    @Test
    fun qrPaymentAtCheckout() {
        val screen = checkoutFromTheCart()
        click(screen, screen.getString(R.string.checkout_payment_method_select_title))
        assertTrue(texts(screen).toString(), host.until { scroll(screen); screen.getString(R.string.payment_method_qr) in texts(screen) })
        click(screen, screen.getString(R.string.payment_method_qr))
        click(screen, screen.getString(R.string.common_confirm))
        assertTrue(texts(screen).toString(), host.until { "Pay now" in texts(screen) && screen.getString(R.string.payment_method_qr) in texts(screen) })
        click(screen, "Pay now")
        assertTrue(texts(screen).toString(), host.until { webView(screen.window.decorView) != null })
        assertTrue(texts(screen).toString(), screen.getString(R.string.payment_method_qr) in texts(screen))
        val order = host.backend.orders.first()
        assertEquals("QRCODE", order["paymentType"].asString)

        val web = webView(screen.window.decorView)!!
        val page = shadowOf(web).lastLoadedUrl
        val bank = Request.Builder().url(page + "/scan").post(ByteArray(0).toRequestBody()).build()
        OkHttpClient().newCall(bank).execute().use { assertEquals(200, it.code) }
        passPaymentPage(web)
        assertTrue(texts(screen).toString(), host.until { screen.getString(R.string.payment_payment_complete) in texts(screen) })
        // The page's title reads on one line.
        val title = nodes(screen).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == screen.getString(R.string.payment_payment_complete) } == true }
        val lines = mutableListOf<TextLayoutResult>().also { title.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }
        assertEquals(1, lines.single().lineCount)
        assertTrue(texts(screen).toString(), "12,400.00" in texts(screen).joinToString())
        assertEquals("ACCEPTED", order["orderStatus"].asString)
    }

    /**
     * Pay with mobile banking at checkout: the method list's mobile banking channel -> the bank's
     * app (K PLUS, on the device) -> Pay now -> the pending page opens the bank's app on the order's
     * gateway page (an outside app: the host records the intent). The payer confirms in the bank's
     * app (the stand-in's bank side) and comes back; at the end of its countdown the pending page
     * reads the transaction and shows the success page; the stand-in's order is paid.
     */
    @Test
    fun mobileBankingAtCheckout() {
        val screen = checkoutFromTheCart()
        val kplus = "com.kasikorn.retail.mbanking.wap"
        shadowOf(screen.packageManager).installPackage(PackageInfo().apply {
            packageName = kplus
            applicationInfo = ApplicationInfo().apply { packageName = kplus }
        })
        click(screen, screen.getString(R.string.checkout_payment_method_select_title))
        assertTrue(texts(screen).toString(), host.until { scroll(screen); screen.getString(R.string.payment_mobile_banking) in texts(screen) })
        click(screen, screen.getString(R.string.payment_mobile_banking))
        click(screen, screen.getString(R.string.common_confirm))
        assertTrue(texts(screen).toString(), host.until { "K PLUS" in texts(screen) })
        click(screen, "K PLUS")
        click(screen, screen.getString(R.string.common_confirm))
        assertTrue(texts(screen).toString(), host.until { "Pay now" in texts(screen) })
        click(screen, "Pay now")

        var bankApp: Intent? = null
        assertTrue(texts(screen).toString(), host.until {
            bankApp = generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
            bankApp != null
        })
        val order = host.backend.orders.first()
        assertEquals("MOBILE_BANKING", order["paymentType"].asString)
        assertTrue(texts(screen).toString(), screen.getString(R.string.payment_process_pending_title) in texts(screen))
        // The bank's app comes to the front (the checkout pauses, as the system pauses it); its
        // countdown then goes by the host's clock.
        host.pause(screen)
        host.idle()
        entryViewModel(screen, PaymentMobileBankingVerificationViewModel::class.java)!!.setDispatcher(Dispatchers.Main)
        val confirm = Request.Builder().url(bankApp!!.dataString + "/confirm").post(ByteArray(0).toRequestBody()).build()
        OkHttpClient().newCall(confirm).execute().use { assertEquals(200, it.code) }
        host.resume(screen, "back from the bank's app")
        // Half an hour of the host's clock, with a frame every ten seconds rather than every few milliseconds.
        val frame = ShadowChoreographer.getFrameDelay()
        ShadowChoreographer.setFrameDelay(Duration.ofSeconds(10))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30))
        ShadowChoreographer.setFrameDelay(frame)
        ShadowChoreographer.setPaused(true)
        assertTrue(texts(screen).toString(), host.until { screen.getString(R.string.payment_payment_complete) in texts(screen) })
        assertTrue(texts(screen).toString(), "12,400.00" in texts(screen).joinToString())
        assertEquals("ACCEPTED", order["orderStatus"].asString)
    }

    /**
     * Pay by instalments at checkout: the method list's instalment channel (offered for the
     * quotation's plans) -> the saved cards of banks with plans -> a card and its 3-month plan ->
     * Pay now -> the order's card page (the gateway's 3-D Secure, passed as the device's browser
     * would) -> the success page; the stand-in's order is paid in 3 terms.
     */
    @Test
    fun instalmentPlanAtCheckout() {
        val screen = checkoutFromTheCart()
        click(screen, screen.getString(R.string.checkout_payment_method_select_title))
        val channel = screen.getString(R.string.payment_method_installment)
        assertTrue(texts(screen).toString(), host.until { scroll(screen); channel in texts(screen) })
        click(screen, channel)
        click(screen, screen.getString(R.string.payment_method_ipp_card_confirm_text))
        assertTrue(texts(screen).toString(), host.until { "KBANK" in texts(screen) && "SCB" in texts(screen) })
        click(screen, "KBANK")
        assertTrue(texts(screen).toString(), host.until { "3 months 0.00%" in texts(screen) })
        click(screen, "3 months 0.00%")
        click(screen, screen.getString(R.string.common_select))
        assertTrue(texts(screen).toString(), host.until { "Pay now" in texts(screen) })
        click(screen, "Pay now")
        assertTrue(texts(screen).toString(), host.until { webView(screen.window.decorView) != null })
        val order = host.backend.orders.first()
        assertEquals("IPP", order["paymentType"].asString)
        passPaymentPage(webView(screen.window.decorView)!!)
        assertTrue(texts(screen).toString(), host.until { screen.getString(R.string.payment_payment_complete) in texts(screen) })
        assertEquals("ACCEPTED", order["orderStatus"].asString)
    }

    /** The view model of [type] that one of [activity]'s navigation entries holds (the navigation library keeps their stores in the activity's). */
    private fun <T : ViewModel> entryViewModel(activity: ComponentActivity, type: Class<T>): T? {
        fun ViewModelStore.all() = keys().mapNotNull { get(it) }
        return activity.viewModelStore.all().flatMap { model ->
            model.javaClass.declaredFields.filter { Map::class.java.isAssignableFrom(it.type) }
                .flatMap { (it.apply { isAccessible = true }.get(model) as Map<*, *>).values.filterIsInstance<ViewModelStore>() }
        }.flatMap { it.all() }.filterIsInstance(type).firstOrNull()
    }

    /** Signed-in U1001 with SKU-1001 in the cart: the Cart tab's "Check out" opens checkout, scrolled to its payment section. */
    private fun checkoutFromTheCart(main: MainActivity = signedInMain()): CheckoutComposeActivity {
        runBlocking { GlobalContext.get().get<AddProductsToCartV2UseCase>().execute(listOf(AddCartRequest("SKU-1001", quantity = 1))).collect() }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.myCartFragment
        val cart = { main.supportFragmentManager.fragments.single { it is MyCartV2Fragment }.requireView() }
        assertTrue(host.until { "Timber House" in composeTexts(cart()) && "Oak dining table" in composeTexts(cart()) })
        clickText(cart(), "Check out (1)")
        host.idle(1300)
        val screen = host.next(main, CheckoutComposeActivity::class.java)
        assertTrue(texts(screen).toString(), host.until { scroll(screen); screen.getString(R.string.checkout_payment_method_select_title) in texts(screen) })
        return screen
    }

    /** Scrolls the screen's list down a little, as a swipe would. */
    private fun scroll(activity: CheckoutComposeActivity) {
        nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            ?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 600f)
        host.idle()
    }

    /** The field [field] (0 = the first) of the screen takes [text] as typed. */
    private fun type(activity: CheckoutComposeActivity, field: Int, text: String) {
        val node = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field]
        node.config[SemanticsActions.RequestFocus].action!!.invoke()
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        host.idle()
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

    /**
     * The profile's saved cards (link my-account/my-card -> ProfileSavedCardActivity) read the order
     * service's older card path, which the stand-in serves from the same saved cards.
     */
    @Test
    fun savedCardsFromTheProfileLink() {
        val main = signedInMain()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zalvator://shop.example/my-account/my-card")).setClass(main, DeepLinkActivity::class.java)
        Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup()
        host.idle()
        val app = main.application
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == ProfileSavedCardActivity::class.java.name }
        val screen = Robolectric.buildActivity(ProfileSavedCardActivity::class.java, intent).setup().get()
        assertTrue(host.until { screen.savedCardAdapter.currentItems.size == 2 })
        val names = screen.savedCardAdapter.currentItems.map { it.name }
        assertTrue(names.toString(), names[0].endsWith("4444") && names[1].endsWith("4242"))
    }

    /** Signs U1001 in with the app's own email login use case. */
    private fun signedInMain(): MainActivity {
        val main = host.startMain()
        runBlocking { GlobalContext.get().get<LoginWithEmailUseCase>().invoke(LoginEmailRequest("anan@mail.example", "secret1")) }
        return main
    }

    /** Clicks the nearest clickable node around the first text [text]. */
    private fun click(activity: CheckoutComposeActivity, text: String) =
        clickNode(activity) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.trim() == text } == true }

    /** Clicks the nearest clickable node around the first node described as [description]. */
    private fun clickDescribed(activity: CheckoutComposeActivity, description: String) =
        clickNode(activity) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }

    private fun clickNode(activity: CheckoutComposeActivity, which: (SemanticsNode) -> Boolean) {
        var node: SemanticsNode? = nodes(activity).firstOrNull(which) ?: throw AssertionError("not in ${texts(activity)}")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        host.idle()
    }

    /** The activity's windows: its own and those of its dialogs. */
    private fun windows(activity: CheckoutComposeActivity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return (listOf(activity.window.decorView) + views).distinct().filter { it.isAttachedToWindow }
    }

    /** Draws each window as the device's next frame would (Compose lays out there), then reads its nodes. */
    private fun nodes(activity: CheckoutComposeActivity): List<SemanticsNode> = windows(activity).flatMap { root ->
        if (root.width > 0 && root.height > 0) root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The texts shown, one line each, trimmed. */
    private fun texts(activity: CheckoutComposeActivity): List<String> = nodes(activity).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /**
     * Pay again: a QR order left unpaid at checkout -> Profile's "To be paid" -> the order's
     * "Pay again" -> its detail, with the order's amounts (the table's subtotal, the shop's discount,
     * one item) and the QR payment it was made with, which its Pay now pays again.
     */
    @Test
    fun payAgainAQrOrderLeftUnpaid() {
        val main = signedInMain()
        val screen = checkoutFromTheCart(main)
        click(screen, screen.getString(R.string.checkout_payment_method_select_title))
        assertTrue(texts(screen).toString(), host.until { scroll(screen); screen.getString(R.string.payment_method_qr) in texts(screen) })
        click(screen, screen.getString(R.string.payment_method_qr))
        click(screen, screen.getString(R.string.common_confirm))
        assertTrue(texts(screen).toString(), host.until { "Pay now" in texts(screen) })
        click(screen, "Pay now")
        assertTrue(texts(screen).toString(), host.until { webView(screen.window.decorView) != null })
        val order = host.backend.orders.first()
        screen.finish()
        host.idle()

        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileFragment
        host.idle(1000)
        val statuses = main.findViewById<RecyclerView>(R.id.rv_order_status)
        assertTrue(host.until { statuses.findViewHolderForAdapterPosition(0) != null })
        statuses.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val orders = host.next(main, MyOrderActivity::class.java)
        val payAgain = orders.getString(R.string.my_order_retry_pay_button)
        assertTrue(composeTexts(orders.window.decorView).toString(), host.until { payAgain in composeTexts(orders.window.decorView) })
        clickText(orders.window.decorView, payAgain)
        host.idle()
        val detail = host.next(orders, OrderDetailComposeActivity::class.java)
        val root = detail.window.decorView
        assertTrue(composeTexts(root).toString(), host.until { order["orderNo"].asString in composeTexts(root).joinToString() })
        val shown = composeTexts(root)
        assertTrue(shown.toString(), "Merchandise subtotal (1 items)" in shown && "฿12,900.00" in shown && "-฿500.00" in shown)
        // The method it was made with, which Pay now pays again.
        assertTrue(shown.toString(), shown.indexOf("QR") == shown.indexOf("Change payment method") + 1 && "Pay now" in shown)
        clickText(root, "Pay now")
        assertTrue(composeTexts(root).toString(), host.until { webView(root) != null })
        val web = webView(root)!!
        val bank = Request.Builder().url(shadowOf(web).lastLoadedUrl + "/scan").post(ByteArray(0).toRequestBody()).build()
        OkHttpClient().newCall(bank).execute().use { assertEquals(200, it.code) }
        passPaymentPage(web)
        assertTrue(composeTexts(root).toString(), host.until { "ACCEPTED" == order["orderStatus"].asString })
    }
}
