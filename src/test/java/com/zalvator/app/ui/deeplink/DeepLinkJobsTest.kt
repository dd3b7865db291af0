package com.zalvator.app.ui.deeplink

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.DeepLinkRoutes
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.sendbird.android.SendBird
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.ui.address.AddressComposeActivity
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointActivity
import com.zalvator.app.ui.common.webview.WebViewActivity
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.notification.detail.NotificationDetailActivity
import com.zalvator.app.ui.order.MyOrderActivity
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.detail.texts
import com.zalvator.app.ui.product.listing.ProductListingActivity
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.splash.SplashScreenActivity
import com.zalvator.app.util.CustomBroadcastReceiver
import com.zalvator.app.util.MyFirebaseMessagingService
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.model.model.navigation.BottomNavigationTab
import com.zalvator.model.model.navigation.ChatNavigationTab
import com.zalvator.model.model.navigation.HomeNavigationTab
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.notification.NotificationType
import com.zalvator.model.model.order.OrderNavigation
import com.zalvator.model.model.search.SearchFromType
import com.zalvator.routable.AppRoutable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * App links, push notifications and the in-app link routes: each link reaches its screen through
 * the manifest's intent filters and `DeepLinkActivity`'s router, from a fresh start and from the
 * running main screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeepLinkJobsTest {
    @get:Rule
    val host = StartHost()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The next test's Application starts Koin again. */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    /**
     * After the first start (splash and guest login) the app is closed; each link the system hands
     * to the app opens the main screen on the link's tab and the link's screen with its id.
     */
    @Test
    fun linksFromAFreshStartOpenTheirScreens() {
        freshStart()

        open("zalvator://shop.example/product/SKU-2001").let { (main, screen) ->
            assertTab(main, BottomNavigationTab.HOME, HomeNavigationTab.SHOP)
            assertEquals(ProductDetailActivity::class.java.name, screen!!.component?.className)
            assertEquals("SKU-2001", screen.getStringExtra("KEY_PRODUCT_ID"))
        }
        open("https://shop.example/search").let { (main, screen) ->
            assertEquals(MainActivity::class.java.name, main.component?.className)
            assertEquals(SearchDetailActivity::class.java.name, screen!!.component?.className)
            assertEquals(SearchFromType.FOR_YOU_TAB, screen.getSerializableExtra("SEARCH_FROM_TYPE"))
        }
        // A language segment may lead the path, on either host.
        open("https://www.shop.example/en/products/furniture-C10").let { (_, screen) ->
            assertEquals(ProductListingActivity::class.java.name, screen!!.component?.className)
            assertEquals("C10", screen.getStringExtra("CATEGORY_ID"))
            assertEquals("furniture", screen.getStringExtra("CATEGORY_NAME"))
        }
        open("zalvator://shop.example/order/ORD-1?status=to_receive").let { (main, screen) ->
            assertTab(main, BottomNavigationTab.PROFILE)
            assertEquals(MyOrderActivity::class.java.name, screen!!.component?.className)
            assertEquals(OrderNavigation.RECEIVE, screen.getSerializableExtra("KEY_TAB_INDEX"))
        }
        open("zalvator://shop.example/my-account/my-address").let { (main, screen) ->
            assertTab(main, BottomNavigationTab.PROFILE)
            assertEquals(AddressComposeActivity::class.java.name, screen!!.component?.className)
            assertEquals("address/profile", screen.getStringExtra(AddressComposeActivity.ROUTE))
        }
        open("zalvator://shop.example/idea/posts/P1").let { (main, screen) ->
            assertTab(main, BottomNavigationTab.HOME, HomeNavigationTab.HOME_TRENDS)
            assertEquals(IdeaPostDetailActivity::class.java.name, screen!!.component?.className)
            assertEquals("P1", screen.getStringExtra(IdeaPostDetailActivity.POST_ID))
        }
        // A page of another host under the app's scheme, and a path that no screen has, open as web
        // pages in the in-app web view.
        open("zalvator://help.shop.example/faq").let { (_, screen) ->
            assertEquals(WebViewActivity::class.java.name, screen!!.component?.className)
            assertEquals("https://help.shop.example/faq", screen.getStringExtra("WEBSITE_URL"))
        }
        open("https://shop.example/gift-cards/summer").let { (_, screen) ->
            assertEquals(WebViewActivity::class.java.name, screen!!.component?.className)
            assertEquals("https://shop.example/gift-cards/summer", screen.getStringExtra("WEBSITE_URL"))
        }
        // The cart link opens the main screen on its Cart tab.
        open("zalvator://shop.example/cart").let { (main, screen) ->
            assertNull(screen)
            val shown = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
            host.idle()
            assertEquals(R.id.myCartFragment, shown.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
        }
    }

    /** An idea link's router closes once it has opened the link's screens, as every other link's does. */
    @Test
    fun anIdeaLinkClosesItsRouter() {
        freshStart()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("zalvator://shop.example/idea/board/IB1")).setClassName(app, DeepLinkActivity::class.java.name)
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, view).setup().get()
        host.idle()
        assertTrue(deepLink.isFinishing)
    }

    /**
     * A listing link lists what it names: its search term's products under the term, a
     * category's products once each.
     */
    @Test
    fun listingLinksListTheirProducts() {
        freshStart()
        open("https://www.shop.example/th/products/search-result?st=armchair").let { (_, screen) ->
            val listing = Robolectric.buildActivity(ProductListingActivity::class.java, screen).setup().get()
            assertEquals("armchair", listing.binding.includeToolbar.includeToolbarSearchBox.etSearch.text.toString())
            assertTrue("the armchair, not ${titles(listing)}", host.until { titles(listing) == listOf("Fabric armchair") })
        }
        open("https://www.shop.example/th/products/lighting-C30").let { (main, screen) ->
            Robolectric.buildActivity(MainActivity::class.java, main).setup()
            val listing = Robolectric.buildActivity(ProductListingActivity::class.java, screen).setup().get()
            val lighting = listOf("Brass floor lamp", "Bedside table lamp", "Rattan pendant lamp")
            assertTrue("the lighting, not ${titles(listing)}", host.until { titles(listing).sorted() == lighting.sorted() })
            host.idle(1000)
            assertEquals(lighting.sorted(), titles(listing).sorted())
        }
    }

    private fun titles(listing: ProductListingActivity) = listing.supportFragmentManager.fragments
        .filterIsInstance<ProductListingFragment>().single().productListingAdapter.snapshot().items.mapNotNull { it.item.title }

    /**
     * In the running app, an app link tapped on a page of the in-app web view goes to the same
     * router: a product opens over the current screens and shows the stand-in's product, a home tab
     * link opens the main screen on that tab; a notification row's link goes the same way.
     */
    @Test
    fun linksInsideTheRunningAppReachTheRouter() {
        val main = host.startMain()
        ShadowChoreographer.setPaused(true)
        GlobalContext.get().get<AppRoutable>().toInAppWebView(main, "https://shop.example/promotions-landing/week")
        val page = host.next(main, WebViewActivity::class.java)
        val webView = find(page.window.decorView, WebView::class.java)!!
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, tap("https://shop.example/product/SKU-2001"))
        val deepLink = host.next(page, DeepLinkActivity::class.java)
        assertEquals("true", deepLink.intent.data?.getQueryParameter(DeepLinkActivity.CONTINUOUS_QUERY))
        val detail = host.next(deepLink, ProductDetailActivity::class.java)
        assertTrue("product shown", host.until { texts(detail.window.decorView).any { "Cast-iron pan 28 cm" in it } })

        started()
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, tap("https://shop.example/shop/furniture"))
        host.next(page, DeepLinkActivity::class.java)
        assertTab(started().single(), BottomNavigationTab.HOME, HomeNavigationTab.SHOP)

        // A promotion row of the notification inbox with an app link.
        GlobalContext.get().get<AppRoutable>().toNotificationDetail(main, NotificationType.PROMOTION)
        val inbox = host.next(main, NotificationDetailActivity::class.java)
        started()
        inbox.notificationAdapter.onPromotionClick(
            BrazeNotificationModel(id = "card-1", redirectUrl = "zalvator://shop.example/cart", type = BrazeNotificationModel.Type.PROMOTION), 1
        )
        host.next(inbox, DeepLinkActivity::class.java)
        assertTab(started().single(), BottomNavigationTab.CART)
    }

    /**
     * A new push token reaches the chat server and, when the main screen starts, the backend; each
     * push message the app handles posts a notification whose tap opens its link, and Braze's
     * notification-opened broadcast opens its link the same way.
     */
    @Test
    fun pushMessagesOpenTheirLinks() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", GlobalContext.get().get<AppPreference>().firebaseToken)
        assertEquals("fcm-token-1", SendBird.getPushToken())
        host.startMain()
        assertTrue("token registered", host.until { pushTokens().values.toList() == listOf("fcm-token-1") })
        started()

        service.onMessageReceived(push(
            "type" to "DEEPLINK",
            "data" to """{"actionLink":"zalvator://shop.example/product/SKU-1001"}""",
            "notification" to """{"title":"Back in stock","body":"The oak table is back"}"""
        ))
        tapNotification("Back in stock", "The oak table is back").let { (_, screen) ->
            assertEquals(ProductDetailActivity::class.java.name, screen!!.component?.className)
            assertEquals("SKU-1001", screen.getStringExtra("KEY_PRODUCT_ID"))
        }

        // A chat message from a seller: a guest is sent to the chat's entry point.
        service.onMessageReceived(push(
            "sendbird" to """{"message":"Your table ships today","app_id":"A1","sender":{"name":"Timber House"},
                |"channel":{"channel_url":"ch_BUYER-G1_S10"}}""".trimMargin()
        ))
        tapNotification("Timber House", "Your table ships today").let { (main, screen) ->
            assertEquals(ChatNavigationTab.CHAT_SELLER, main.getSerializableExtra(MainActivity.CHAT_DEFAULT_TAB))
            assertEquals(ChatEntryPointActivity::class.java.name, screen!!.component?.className)
            assertEquals("ch_BUYER-G1_S10", screen.getStringExtra(ChatEntryPointActivity.CHANNEL_URL))
        }

        // An installer's chat message opens the installers' chats.
        service.onMessageReceived(push(
            "type" to "CHAT",
            "data" to """{"objectId":"ch_installer_1"}""",
            "notification" to """{"title":"Installer","body":"I arrive at 10"}"""
        ))
        tapNotification("Installer", "I arrive at 10").let { (main, screen) ->
            assertTab(main, BottomNavigationTab.CHAT)
            assertEquals(ChatNavigationTab.CHAT_INSTALLER, main.getSerializableExtra(MainActivity.CHAT_DEFAULT_TAB))
            assertNull(screen)
        }

        // Any other message opens the main screen.
        service.onMessageReceived(push("notification" to """{"title":"Hello","body":"Welcome"}"""))
        val plain = shadowOf(notificationManager()).allNotifications.single()
        plain.contentIntent.send()
        assertEquals(MainActivity::class.java.name, started().last().component?.className)
        notificationManager().cancelAll()

        // Braze's own pushes are left to Braze, which posts them on its channel.
        service.onMessageReceived(push("_ab" to "true", "a" to "Sale starts now", "t" to "Sale"))
        host.idle()
        val braze = shadowOf(notificationManager()).allNotifications.single()
        assertEquals("Sale", braze.extras.getString("android.title"))
        assertTrue(braze.channelId != "ZALVATOR_CHANNEL_ID")
        notificationManager().cancelAll()

        // Opening a Braze notification starts the launcher's splash, then its link; one without a
        // link opens the home page.
        CustomBroadcastReceiver().onReceive(app, Intent("com.braze.push.intent.NOTIFICATION_OPENED")
            .putExtra("uri", "zalvator://shop.example/idea/posts/P2"))
        host.idle()
        val opened = started()
        assertEquals(SplashScreenActivity::class.java.name, opened.first().component?.className)
        openStarted(opened.last()).let { (_, screen) ->
            assertEquals(IdeaPostDetailActivity::class.java.name, screen!!.component?.className)
            assertEquals("P2", screen.getStringExtra(IdeaPostDetailActivity.POST_ID))
        }
        CustomBroadcastReceiver().onReceive(app, Intent("com.braze.push.intent.NOTIFICATION_OPENED"))
        host.idle()
        openStarted(started().last()).let { (main, screen) ->
            assertTab(main, BottomNavigationTab.HOME)
            assertNull(screen)
        }
    }

    /** The launcher's splash logs in as a guest; its main screen is not opened. */
    private fun freshStart() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val preference = GlobalContext.get().get<AppPreference>()
        assertTrue(host.until(60) { preference.userModel != null && splash.isFinishing })
        started()
    }

    /**
     * The system resolves [link] through the manifest's intent filters to DeepLinkActivity, which
     * starts the main screen and the link's screen: their intents, the screen's null when the link
     * opens only the main screen.
     */
    private fun open(link: String): Pair<Intent, Intent?> {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val match = app.packageManager.resolveActivity(view, 0)
        assertEquals(link, DeepLinkActivity::class.java.name, match?.activityInfo?.name)
        return route(view.setClassName(app, match!!.activityInfo.name))
    }

    private fun route(intent: Intent): Pair<Intent, Intent?> {
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
        host.idle()
        assertTrue(deepLink.isFinishing || intent.data?.pathSegments?.firstOrNull() == DeepLinkPath.IDEA.firstSegment)
        val intents = started()
        assertEquals(intent.dataString, MainActivity::class.java.name, intents.first().component?.className)
        return intents.first() to intents.drop(1).lastOrNull()
    }

    /** The app's notification, tapped: its link goes to DeepLinkActivity. */
    private fun tapNotification(title: String, text: String): Pair<Intent, Intent?> {
        val notification = shadowOf(notificationManager()).allNotifications.single()
        assertEquals(title, notification.extras.getString("android.title"))
        assertEquals(text, notification.extras.getCharSequence("android.text").toString())
        notification.contentIntent.send()
        notificationManager().cancelAll()
        host.idle()
        return openStarted(started().single())
    }

    /** The system hands [intent] to DeepLinkActivity, which routes its link. */
    private fun openStarted(intent: Intent): Pair<Intent, Intent?> {
        if (intent.component == null) {
            // An implicit view intent: the manifest picks the activity.
            val match = app.packageManager.resolveActivity(intent, 0)
            assertEquals(DeepLinkActivity::class.java.name, match?.activityInfo?.name)
            intent.setClassName(app, match!!.activityInfo.name)
        }
        assertEquals(DeepLinkActivity::class.java.name, intent.component?.className)
        return route(intent)
    }

    private fun assertTab(main: Intent, tab: BottomNavigationTab, homeTab: HomeNavigationTab? = null) {
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(tab, main.getSerializableExtra(MainActivity.DEFAULT_TAB))
        if (homeTab != null) assertEquals(homeTab, main.getSerializableExtra(MainActivity.HOME_DEFAULT_TAB))
    }

    /** The activities started since the last call, oldest first. */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()

    private fun notificationManager() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun push(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()

    private fun tap(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** The stand-in's push tokens by user. */
    private fun pushTokens(): Map<String, String> {
        val areas = Backend::class.java.getDeclaredField("areas").apply { isAccessible = true }.get(host.backend) as List<*>
        return areas.filterIsInstance<DeepLinkRoutes>().single().pushTokens
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** A chat message pushed from the app's own chat application is shown; its tap opens the installers' chats. */
    @Test
    fun aChatPushFromTheAppsOwnChatAppIsShown() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        host.startMain()
        started()

        service.onMessageReceived(push(
            "sendbird" to """{"message":"I arrive at 10","app_id":"${MyFirebaseMessagingService.SENDBIRD_ID}",
                |"sender":{"name":"Installer"},"channel":{"channel_url":"ch_installer_1"}}""".trimMargin()
        ))
        tapNotification("Installer", "I arrive at 10").let { (main, screen) ->
            assertTab(main, BottomNavigationTab.CHAT)
            assertEquals(ChatNavigationTab.CHAT_INSTALLER, main.getSerializableExtra(MainActivity.CHAT_DEFAULT_TAB))
            assertNull(screen)
        }
    }
}
