package com.zalvator.app.ui.order

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.zalvator.app.layOutOnScreen
import com.zalvator.app.assertNothingPiles
import com.zalvator.app.onScreen
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.allViews
import com.zalvator.app.composeNodes
import com.zalvator.app.composeRoots
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.common.webview.WebViewActivity
import com.zalvator.app.ui.deeplink.DeepLinkActivity
import com.zalvator.app.ui.home.HomeFragment
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.maintenance.AdviceTipsActivity
import com.zalvator.app.ui.order.cancel.CancelOrderActivity
import com.zalvator.app.ui.order.cancel.CancelReasonBottomSheetDialogFragment
import com.zalvator.app.ui.order.detail.MyOrderDetailActivity
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.order.detail.OrderDetailComposeActivity
import com.zalvator.app.ui.order.fragment.MyOrderContract
import com.zalvator.app.ui.order.shipment.ShipmentTimeLineActivity
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.ui.warranty.MyWarrantyActivity
import com.zalvator.app.ui.warranty.detail.WarrantyDetailActivity
import com.zalvator.model.model.menu.MenuItem
import com.zalvator.model.model.order.TabMyOrderState
import com.zalvator.order.component.ConstraintLayoutWithDisableSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The orders jobs from the program's start, for the seed user U1001 signed in through the
 * stand-in's email login: the Profile tab's order statuses open My orders on that status's tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderJobsTest {
    @get:Rule
    val host = StartHost()

    /** Each test's Application starts Koin again. */
    @After
    fun stopKoinOfThisRun() = stopKoin()

    @Test
    fun profileOrderStatusOpensMyOrdersOnThatTabWithTheStandInsOrders() {
        val main = host.signedInMain()
        val orders = openOrders(main, position = 3)

        // "To Review" holds the seed's completed and delivered orders: a table and a lamp, no armchair.
        val tab = tab(orders, TabMyOrderState.OrderCompleted)
        assertTrue(host.until { "Oak dining table" in texts(tab.requireView()) })
        assertTrue("Brass floor lamp" in texts(tab.requireView()))
        assertTrue("Fabric armchair" !in texts(tab.requireView()))
        layOutOnScreen(orders)
        assertNothingPiles(orders.window.decorView)
        // A delivered product's card offers its review and share, worded.
        assertTrue(texts(tab.requireView()).toString(), texts(tab.requireView()).containsAll(
            listOf(orders.getString(R.string.order_write_review), orders.getString(R.string.my_order_share_button))))
        // Each card words its shipment's status between the shop and its products.
        assertEquals(listOf("Order delivered", "Order delivered"), allViews(tab.requireView()).filter { it.id == R.id.txt_state_title && it.isShown }.map { (it as TextView).text.toString() })
    }

    @Test
    fun anOrderOpensItsDetailAndItsShipmentTimeline() {
        val orders = openOrders(host.signedInMain(), position = 3)
        val tab = tab(orders, TabMyOrderState.OrderCompleted).requireView()
        assertTrue(host.until { "Oak dining table" in texts(tab) })
        containing(tab, R.id.container_content, "Oak dining table").performClick()

        // The detail shows the shipment's status, order number, address, items and price summary.
        val detail = host.next(orders, MyOrderDetailActivity::class.java)
        assertTrue(texts(detail.window.decorView).toString(), host.until { "88 Sukhumvit Road, Khlong Toei, Bangkok 10110" in texts(detail.window.decorView) })
        layOutOnScreen(detail)
        assertNothingPiles(detail.window.decorView)
        // The status chip reads the shipment's status, and the price summary shows its amounts.
        assertEquals("Delivered", detail.findViewById<TextView>(R.id.tv_title_order).text.toString())
        // The list is taller than the test's screen: its texts as it scrolls down to the summary.
        val list = detail.findViewById<RecyclerView>(R.id.rv_order_detail)
        val shown = mutableSetOf<String>()
        assertTrue(shown.toString(), host.until { shown += texts(detail.window.decorView); "฿12,900.00" in shown || list.scrollBy(0, 200).let { false } })
        assertTrue(shown.any { "ZV2611200003" in it })
        assertTrue("Oak dining table" in shown)
        assertTrue(shown.toString(), shown.none { "null" in it })
        assertTrue(shown.toString(), detail.getString(R.string.payment_method_credit_card) in shown)
        // A delivered row offers its share; review and buy again have no action here, so they don't show.
        assertTrue(shown.toString(), detail.getString(R.string.pdp_affiliate_commission_share) in shown &&
            listOf(R.string.order_write_review, R.string.order_buy_again).none { detail.getString(it) in shown })

        // See more opens the tracking timeline of that shipment.
        reveal(detail, R.id.btn_see_more).performClick()
        val timeline = host.next(detail, ShipmentTimeLineActivity::class.java)
        assertTrue(texts(timeline.window.decorView).toString(), host.until { "Delivered" in texts(timeline.window.decorView) })
        layOutOnScreen(timeline)
        assertNothingPiles(timeline.window.decorView)
        // Its first step, further down the list than the test's screen.
        val steps = timeline.findViewById<RecyclerView>(R.id.rv_shipment_time_line)
        val seen = mutableSetOf<String>()
        assertTrue(seen.toString(), host.until { seen += texts(timeline.window.decorView); "Order placed" in seen || steps.scrollBy(0, 200).let { false } })

        // Its product row (the order's one product, Oak dining table) opens that product's page.
        reveal(detail, R.id.layout_product).performClick()
        val started = generateSequence { shadowOf(detail).nextStartedActivity }.toList()
        assertEquals(listOf("SKU-1001"), started.filter { it.component?.className == ProductDetailActivity::class.java.name }.map { it.getStringExtra("KEY_PRODUCT_ID") })
        // Its share offers the product's link to the device's share sheet.
        reveal(detail, R.id.btn_affiliate_link).performClick()
        assertTrue("share sheet", host.until {
            shadowOf(detail).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)?.isNotBlank() == true
        })
    }

    /**
     * An order of the To pay tab opens its detail screen (the compose one), with the stand-in's order;
     * a product of that detail opens its product page.
     */
    @Test
    fun aToPayOrderOpensItsDetailAndItsProduct() {
        val orders = openOrders(host.signedInMain(), position = 0)
        assertTrue(host.until { clickable(orders.window.decorView, "Cast-iron pan 28 cm") != null })
        clickable(orders.window.decorView, "Cast-iron pan 28 cm")!!.config[SemanticsActions.OnClick].action!!.invoke()
        host.idle()
        val detail = host.next(orders, OrderDetailComposeActivity::class.java)
        assertTrue(composeTexts(detail.window.decorView).toString(), host.until { "ZV2612110007" in composeTexts(detail.window.decorView) })
        assertTrue("Cast-iron pan 28 cm" in composeTexts(detail.window.decorView))

        clickable(detail.window.decorView, "Cast-iron pan 28 cm")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val started = mutableListOf<Intent>()
        assertTrue(host.until {
            generateSequence { shadowOf(detail).nextStartedActivity }.toCollection(started)
            started.any { it.component?.className == ProductDetailActivity::class.java.name }
        })
        assertEquals("SKU-2001", started.single { it.component?.className == ProductDetailActivity::class.java.name }.getStringExtra("KEY_PRODUCT_ID"))
    }

    /** A to-pay order's product shows its price a little below its name, not against it. */
    @Test
    fun aToPayOrdersProductShowsItsPriceAGapBelowItsName() {
        val orders = openOrders(host.signedInMain(), position = 0)
        assertTrue(host.until { clickable(orders.window.decorView, "Cast-iron pan 28 cm") != null })
        layOutOnScreen(orders)
        fun at(text: String) = composeNodes(orders.window.decorView)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.trim() == text } }.boundsInWindow
        val (name, price) = at("Cast-iron pan 28 cm") to at("1,290")
        assertTrue("the price $price below the name $name", price.top > name.bottom + 1)
    }

    @Test
    fun cancelAnUnpaidOrderWithAReasonMovesItToTheCancelledTab() {
        val orders = openOrders(host.signedInMain(), position = 0)
        assertTrue(semantics(orders.window.decorView).toString(), host.until { clickable(orders.window.decorView, "Cancel order") != null })
        clickable(orders.window.decorView, "Cancel order")!!.config[SemanticsActions.OnClick].action!!.invoke()
        host.idle()
        val cancel = host.next(orders, CancelOrderActivity::class.java)
        assertTrue(texts(cancel.window.decorView).toString(), host.until { "ZV2612110007" in texts(cancel.window.decorView) })
        layOutOnScreen(cancel)
        assertNothingPiles(cancel.window.decorView)

        // Confirm with no reason chosen: the stand-in refuses, the order stays unpaid and the screen open.
        cancel.findViewById<View>(R.id.buttonConfirm).performClick()
        host.idle(1000)
        assertEquals("PAYMENT_PENDING", status("ZV2612110007"))
        assertTrue(!cancel.isFinishing)

        // The reason sheet: pick the high price, save, confirm; the stand-in gets that reason's id.
        cancel.findViewById<View>(R.id.layout_card_reason).performClick()
        host.idle()
        val sheet = cancel.supportFragmentManager.fragments.filterIsInstance<CancelReasonBottomSheetDialogFragment>().single()
        val reasons = sheet.requireView().findViewById<RadioGroup>(R.id.layout_radio_group)
        assertNothingPiles(sheet.dialog!!.window!!.decorView)
        val reason = (0 until reasons.childCount).map { reasons.getChildAt(it) as TextView }.single { it.text == "The price is too high" }
        reason.performClick()
        sheet.requireView().findViewById<View>(R.id.btn_save).performClick()
        host.idle()
        assertEquals(reason.text.toString(), cancel.findViewById<TextView>(R.id.tv_reason).text.toString())
        cancel.findViewById<View>(R.id.buttonConfirm).performClick()
        assertTrue(host.until { cancel.isFinishing })
        // The result tells My orders that an order was cancelled, so it can open on Cancelled.
        assertTrue(shadowOf(cancel).resultIntent?.getBooleanExtra("IS_CANCEL_ORDER", false) == true)
        assertEquals("CANCELLED", status("ZV2612110007"))
        assertEquals("HIGH_PRICE", host.backend.orders.single { it["orderNo"].asString == "ZV2612110007" }
            .getAsJsonArray("shipments")[0].asJsonObject["cancelReason"].asString)

        // The cancel tab lists it beside the seed's cancelled order.
        orders.findViewById<TabLayout>(R.id.tabLayout).getTabAt(4)!!.select()
        host.idle(1000)
        val tab = tab(orders, TabMyOrderState.OrderCancel).requireView()
        assertTrue(host.until { texts(tab).count { it == "Cast-iron pan 28 cm" } == 2 })
    }

    @Test
    fun drawerWarrantyListsTheDeliveredProductsAndOpensOneWarranty() {
        val main = host.signedInMain()
        main.handleMyNavMenuClick(MenuItem.WARRANTY)
        val warranties = host.next(main, MyWarrantyActivity::class.java)

        // Active: the products of the orders delivered within the last year.
        assertTrue(texts(warranties.window.decorView).toString(), host.until { "Oak dining table" in texts(warranties.window.decorView) })
        assertTrue("Brass floor lamp" in texts(warranties.window.decorView))
        layOutOnScreen(warranties)
        assertNothingPiles(warranties.window.decorView)
        val list = warranties.window.decorView.let { root -> allViews(root).filterIsInstance<RecyclerView>().last { "Oak dining table" in texts(it) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Oak dining table" in texts(it) }.performClick()
        host.idle()
        // The tap opens that product's warranty detail.
        val detail = host.next(warranties, WarrantyDetailActivity::class.java)
        assertTrue(texts(detail.window.decorView).toString(), host.until { "Manufacturer warranty" in texts(detail.window.decorView) })
        layOutOnScreen(detail)
        assertNothingPiles(detail.window.decorView)
        // Received on: the day the shipment was delivered; the brand warranties under their heading, drawn in a colour.
        assertEquals("2026-11-20", detail.findViewById<TextView>(R.id.tv_received_on).text.toString())
        assertTrue(allViews(detail.window.decorView).any { it is TextView && it.text == "Warranty by brand" && it.currentTextColor ushr 24 == 0xFF })
    }

    /** A warranty whose detail fails to load shows the error, whose button goes back to the list. */
    @Test
    fun aWarrantyThatFailsToLoadGoesBackFromItsError() {
        val main = host.signedInMain()
        main.handleMyNavMenuClick(MenuItem.WARRANTY)
        val warranties = host.next(main, MyWarrantyActivity::class.java)
        assertTrue(texts(warranties.window.decorView).toString(), host.until { "Oak dining table" in texts(warranties.window.decorView) })
        // The order leaves the stand-in meanwhile, so its warranty's detail is not found.
        host.backend.orders.removeAll { "Oak dining table" in it.toString() }
        val list = warranties.window.decorView.let { root -> allViews(root).filterIsInstance<RecyclerView>().last { "Oak dining table" in texts(it) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Oak dining table" in texts(it) }.performClick()
        host.idle()
        val detail = host.next(warranties, WarrantyDetailActivity::class.java)
        val back = detail.findViewById<TextView>(R.id.btn_end_empty_state_action)
        assertTrue("the error's button", host.until { back.isShown })
        assertEquals(detail.getString(R.string.review_back_to_previous_page_button), back.text.toString())
        back.performClick()
        assertTrue(host.until { detail.isFinishing })
    }

    @Test
    fun homeServicePageListsTheInstallationServicesAndOpensTheChosenOne() {
        val main = host.signedInMain()
        val home = main.supportFragmentManager.fragments.single { it is HomeFragment } as HomeFragment
        home.binding.tabLayoutHome.getTabAt(2)!!.select()
        assertTrue(host.until { home.childFragmentManager.fragments.any { it is ServiceInstallerFragment && it.isResumed } })
        val service = home.childFragmentManager.fragments.first { it is ServiceInstallerFragment }.requireView()

        // The stand-in's highlighted products with installation and its service categories (the page scrolls on to them).
        val list = service.findViewById<RecyclerView>(R.id.rv_service)
        assertTrue(texts(service).toString(), host.until { "Linen sofa 3 seats" in texts(service) || list.scrollBy(0, 100).let { false } })
        assertTrue(texts(service).toString(), host.until { "Furniture assembly" in texts(service) || list.scrollBy(0, 100).let { false } })
        (containing(service, R.id.tv_title, "Furniture assembly").parent as View).findViewById<View>(R.id.layout_item).performClick()
        host.idle()

        // A signed-in user's choice opens that service's booking page in the app's web view.
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals("https://service.decorshop.example/assembly", web.getStringExtra("WEBSITE_URL"))

        // The booking page's link to the chat with the installer: the chat opens on the installer's
        // channel, with the installer's phone instead of the input bar.
        ShadowChoreographer.setPaused(true)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, web).setup().get()
        host.idle()
        val webView = allViews(page.window.decorView).filterIsInstance<WebView>().first()
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView,
            tap("zalvator://shop.example/service-installer/chat?channelUrl=sendbird_group_channel_U1001_INTH-701"))
        val deepLink = host.next(page, DeepLinkActivity::class.java)
        val chat = host.next(deepLink, ChatWindowActivity::class.java)
        assertTrue(host.until { chat.binding.includeToolbar.layoutToolbarChatHeader.tvTitle.text.contains("Somchai Home Fix") })
        assertTrue(host.until { chat.binding.layoutChatInput.visibility == View.GONE })
    }

    /** A tap on a link of a web page. */
    private fun tap(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * A maintenance reminder's link (the instructions deep link) opens the advice tips screen on
     * that service's instructions, as the stand-in serves them.
     */
    @Test
    fun aMaintenanceLinkOpensTheServicesInstructions() {
        val main = host.signedInMain()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zalvator://shop.example/maintenance/advice-tips/31/instructions?source=REMINDER&type=DIY"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val match = main.packageManager.resolveActivity(link, 0)
        assertEquals(DeepLinkActivity::class.java.name, match?.activityInfo?.name)
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link.setClassName(main, match!!.activityInfo.name)).setup().get()
        host.idle()
        val started = generateSequence { shadowOf(deepLink).nextStartedActivity }.toList()
        val tips = Robolectric.buildActivity(AdviceTipsActivity::class.java, started.single { it.component?.className == AdviceTipsActivity::class.java.name })
            .setup().get()
        assertTrue(host.until { "Rub a thin coat of furniture oil along the grain" in composeTexts(tips.window.decorView) })
        val shown = composeTexts(tips.window.decorView)
        assertTrue(shown.toString(), "Oil the wood" in shown && "Wipe off what is left after 15 minutes" in shown)
    }

    private fun status(orderNo: String) = host.backend.orders.single { it["orderNo"].asString == orderNo }["orderStatus"].asString


    /** The Profile tab's order status at [position] (to pay, to ship, to receive, to review, cancel). */
    private fun openOrders(main: MainActivity, position: Int): MyOrderActivity {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profileFragment
        host.idle(1000)
        val statuses = main.findViewById<RecyclerView>(R.id.rv_order_status)
        assertTrue(host.until { statuses.findViewHolderForAdapterPosition(position) != null })
        statuses.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return host.next(main, MyOrderActivity::class.java)
    }

    private fun tab(orders: MyOrderActivity, state: TabMyOrderState) =
        orders.supportFragmentManager.fragments.filterIsInstance<MyOrderContract>().single { it.orderState == state } as Fragment

    /** The clickable Compose node under [root] that shows [text], as its semantics merge it. */
    private fun clickable(root: View, text: String): SemanticsNode? {
        return composeRoots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.firstOrNull { node ->
            SemanticsActions.OnClick in node.config &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
    }

    private fun semantics(root: View): List<String> {
        return composeRoots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.map { it.config.toString() }
    }

    /** Draws the window as the device's next frame would (Compose lays out there), then reads the texts of its nodes. */
    private fun composeTexts(root: View): List<String> {
        root.rootView.draw(Canvas(Bitmap.createBitmap(root.rootView.width, root.rootView.height, Bitmap.Config.ARGB_8888)))
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return composeRoots(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() } }
    }

    /** The view [id] of the order detail, its list scrolled from the top until that row shows (the list is taller than the test's screen). */
    private fun reveal(detail: MyOrderDetailActivity, id: Int): View {
        val list = detail.findViewById<RecyclerView>(R.id.rv_order_detail)
        list.scrollToPosition(0)
        host.idle()
        assertTrue(host.until { detail.findViewById<View>(id)?.isShown == true || list.scrollBy(0, 100).let { false } })
        return detail.findViewById(id)
    }

    /** The view with [id] whose texts include [text]. */
    private fun containing(root: View, id: Int, text: String): View {
        fun all(view: View): List<View> =
            listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
        return all(root).first { it.id == id && text in texts(it) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aToReceiveOrdersConfirmReceiptMarksItsShipmentDelivered() {
        val orders = openOrders(host.signedInMain(), position = 2)
        val tab = tab(orders, TabMyOrderState.OrderToReceive)
        assertTrue(host.until { "Fabric armchair" in texts(tab.requireView()) })
        layOutOnScreen(orders)
        assertNothingPiles(orders.window.decorView)
        // The shipment's button reads its word; a tap asks first, then the stand-in hears of it.
        val button = containing(tab.requireView(), R.id.btn_confirm_receive, orders.getString(R.string.order_confirm_item_received))
        assertTrue(button.isEnabled)
        button.performClick()
        var dialog: com.zalvator.app.ui.common.dialog.CustomAlertDialog? = null
        assertTrue("asked", host.until {
            dialog = tab.childFragmentManager.fragments.filterIsInstance<com.zalvator.app.ui.common.dialog.CustomAlertDialog>().firstOrNull()
            dialog?.view != null
        })
        dialog!!.requireView().findViewById<View>(R.id.btn_accept).performClick()
        assertTrue("delivered", host.until { status("ZV2612010004") == "DELIVERED" })
    }

    /**
     * Confirm receipt shows only for a shipment awaiting it: not on a to-ship order's card, but in
     * the detail of the to-receive one, whose tap confirms that shipment and drops the row.
     */
    @Test
    fun theOrderDetailsConfirmReceiptShowsOnlyForAShipmentAwaitingIt() {
        val orders = openOrders(host.signedInMain(), position = 1)
        val word = orders.getString(R.string.order_confirm_item_received)
        val toShip = tab(orders, TabMyOrderState.OrderToShip).requireView()
        assertTrue(host.until { "Fabric armchair" in texts(toShip) })
        assertTrue(texts(toShip).toString(), word !in texts(toShip))

        orders.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        val toReceive = tab(orders, TabMyOrderState.OrderToReceive).requireView()
        assertTrue(host.until { "Fabric armchair" in texts(toReceive) })
        containing(toReceive, R.id.container_content, "Fabric armchair").performClick()
        val detail = host.next(orders, MyOrderDetailActivity::class.java)
        assertTrue(texts(detail.window.decorView).toString(), host.until { word in texts(detail.window.decorView) || detail.findViewById<RecyclerView>(R.id.rv_order_detail).scrollBy(0, 100).let { false } })
        assertTrue(listOf(R.string.order_write_review, R.string.order_buy_again, R.string.pdp_affiliate_commission_share).none { detail.getString(it) in texts(detail.window.decorView) })
        containing(detail.window.decorView, R.id.btn, word).performClick()
        val fragment = detail.supportFragmentManager.fragments.filterIsInstance<MyOrderDetailFragment>().single()
        var dialog: com.zalvator.app.ui.common.dialog.CustomAlertDialog? = null
        assertTrue("asked", host.until {
            dialog = fragment.childFragmentManager.fragments.filterIsInstance<com.zalvator.app.ui.common.dialog.CustomAlertDialog>().firstOrNull()
            dialog?.view != null
        })
        dialog!!.requireView().findViewById<View>(R.id.btn_accept).performClick()
        assertTrue("delivered", host.until { status("ZV2612010004") == "DELIVERED" })
        // The reloaded detail of the delivered shipment has no confirm row.
        assertTrue(texts(detail.window.decorView).toString(), host.until { word !in texts(detail.window.decorView) })
    }

    /** The order detail's price summary shows its total beside the word "Total", the word first. */
    @Test
    fun theOrderDetailsPriceSummaryShowsEachAmountBesideItsLabel() {
        val orders = openOrders(host.signedInMain(), position = 3)
        val tab = tab(orders, TabMyOrderState.OrderCompleted).requireView()
        assertTrue(host.until { "Oak dining table" in texts(tab) })
        containing(tab, R.id.container_content, "Oak dining table").performClick()
        val detail = host.next(orders, MyOrderDetailActivity::class.java)
        val list = detail.findViewById<RecyclerView>(R.id.rv_order_detail)
        assertTrue(host.until { detail.findViewById<TextView>(R.id.tv_payment_total)?.text?.isNotBlank() == true || list.scrollBy(0, 200).let { false } })
        val total = detail.findViewById<TextView>(R.id.tv_payment_total)
        // The summary row as the list lays it out on a 1080 px wide screen.
        val summary = generateSequence(total.parent as View) { it.parent as? View }.first { it.parent is RecyclerView }
        summary.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        summary.layout(0, 0, 1080, summary.measuredHeight)
        fun at(view: View) = Rect(0, 0, view.width, view.height).also { (summary as ViewGroup).offsetDescendantRectToMyCoords(view, it) }
        val word = allViews(summary).filterIsInstance<TextView>().firstOrNull { it.text.toString() == detail.getString(R.string.payment_total) }
        val value = at(total)
        assertTrue("total ${total.text} at $value, its word at ${word?.let { at(it) }}", word != null &&
            at(word).right <= value.left && at(word).top < value.bottom && value.top < at(word).bottom)
    }

    /**
     * My orders heads with its toolbar, its tabs below and the orders pager under them; the order
     * detail's list ends above its Contact button.
     */
    @Test
    fun myOrdersAndTheOrderDetailLayTheirViewsOneBelowAnother() {
        val orders = openOrders(host.signedInMain(), position = 3)
        val tab = tab(orders, TabMyOrderState.OrderCompleted).requireView()
        assertTrue(host.until { "Oak dining table" in texts(tab) })
        val rows = listOf(R.id.toolbar, R.id.tabLayout, R.id.vp_image).map { onScreen(orders, it) }
        assertTrue(rows.toString(), rows.none { it.isEmpty } && rows.indices.all { i -> (0 until i).none { Rect.intersects(rows[i], rows[it]) } })

        containing(tab, R.id.container_content, "Oak dining table").performClick()
        val detail = host.next(orders, MyOrderDetailActivity::class.java)
        assertTrue(host.until { "Oak dining table" in texts(detail.window.decorView) })
        val list = onScreen(detail, R.id.rv_order_detail)
        val contact = onScreen(detail, R.id.btn_cancel)
        assertTrue("list at $list, Contact at $contact", !list.isEmpty && !contact.isEmpty && !Rect.intersects(list, contact))
    }

    /** Where the view [id] of [screen] shows, once the window is laid out on the device's screen. */
    private fun onScreen(screen: android.app.Activity, id: Int): Rect =
        layOutOnScreen(screen).let { onScreen(screen.findViewById<View>(id)) }

    /** Disabling an order row's container asks for a redraw, so its grey look shows without waiting for another change. */
    @Test
    fun disablingAnOrderRowRedrawsIt() {
        val row = ConstraintLayoutWithDisableSupport(host.startMain(), null)
        row.layout(0, 0, 100, 100)
        row.draw(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
        row.disabled = true
        assertTrue(row.isDirty)
    }
}
