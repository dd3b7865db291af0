package com.zalvator.app.ui.notification

import android.Manifest
import android.app.Application
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zalvator.app.assertNothingPiles
import com.zalvator.app.layOutOnScreen
import com.zalvator.app.onScreen
import com.zalvator.app.R
import com.zalvator.app.StartHost
import com.zalvator.app.ui.deeplink.DeepLinkActivity
import com.zalvator.app.ui.notification.detail.NotificationDetailActivity
import com.zalvator.app.viewTexts
import com.zalvator.model.model.notification.NotificationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The notification inbox, from the Home tab's toolbar, and the promotion notifications from their link. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationJobsTest {
    @get:Rule
    val host = StartHost()

    /**
     * The bell on the Home tab opens the inbox; Braze never reached this device, so it holds no
     * content cards and shows its empty state.
     */
    @Test
    fun bellOpensTheInboxWithNoCards() {
        val main = host.startMain()
        // The user allows notifications when the inbox asks.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        (main.findViewById<View>(com.zalvator.model.R.id.iv_action_menu).parent as View).performClick()
        val inbox = host.next(main, NotificationLandingActivity::class.java)
        val empty = inbox.getString(R.string.notification_empty_list_all_title)
        assertTrue(host.until { empty in viewTexts(inbox.window.decorView) })
        layOutOnScreen(inbox).also { assertNothingPiles(inbox.window.decorView) }
        // The toolbar's read-all shows its word.
        val readAll = inbox.findViewById<TextView>(R.id.tv_selected_read_all)
        assertEquals(inbox.getString(R.string.notification_read_all) to true, readAll.text.toString() to readAll.isShown)

        // A promotions link (as a push notification's) opens the promotion notifications.
        DeepLinkActivity.start(inbox, Uri.parse("zalvator://shop.example/promotions-landing/all"), false)
        val link = host.next(inbox, DeepLinkActivity::class.java)
        // The link first brings the main screen back unless it is running, then opens the list.
        assertTrue(host.until { shadowOf(link).peekNextStartedActivity() != null })
        val opened = generateSequence { shadowOf(link).nextStartedActivity }
            .first { it.component?.className == NotificationDetailActivity::class.java.name }
        val detail = Robolectric.buildActivity(NotificationDetailActivity::class.java, opened).setup().get().also { host.idle() }
        assertEquals(NotificationType.PROMOTION, detail.notificationType)
        val title = detail.getString(R.string.notification_promotion_title)
        assertTrue(host.until { title in viewTexts(detail.window.decorView) })
        layOutOnScreen(detail).also { assertNothingPiles(detail.window.decorView) }
    }

    /** The inbox's toolbar shows its back button, its title and read-all side by side, as the screen is laid out at the device's size. */
    @Test
    fun theInboxToolbarsBackTitleAndReadAllSitSideBySide() {
        val main = host.startMain()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        (main.findViewById<View>(com.zalvator.model.R.id.iv_action_menu).parent as View).performClick()
        val inbox = host.next(main, NotificationLandingActivity::class.java)
        layOutOnScreen(inbox)
        val views = listOf(R.id.iv_toolbar_back, R.id.tv_toolbar_title, R.id.tv_selected_read_all).map { inbox.findViewById<View>(it) }
        val rects = views.map { onScreen(it) }
        assertEquals(inbox.getString(R.string.notification_title), (views[1] as TextView).text.toString())
        assertTrue("shown at $rects", views.all { it.isShown } && rects.none { it.isEmpty })
        assertTrue("apart: $rects", !Rect.intersects(rects[0], rects[1]) && !Rect.intersects(rects[1], rects[2]) && !Rect.intersects(rects[0], rects[2]))
    }

    /**
     * A promotions push's link (a campaign of its own) opens the promotion notifications; with no
     * content cards on the device, the page leaves its loading state for its empty state, in words.
     */
    @Test
    fun aPromotionsPushOpensThePromotionsPageInWords() {
        val main = host.startMain()
        DeepLinkActivity.start(main, Uri.parse("zalvator://shop.example/promotions-landing/rainy-season"), false)
        val link = host.next(main, DeepLinkActivity::class.java)
        assertTrue(host.until { shadowOf(link).peekNextStartedActivity() != null })
        val opened = generateSequence { shadowOf(link).nextStartedActivity }.take(10)
            .first { it.component?.className == NotificationDetailActivity::class.java.name }
        val detail = Robolectric.buildActivity(NotificationDetailActivity::class.java, opened).setup().get()
        val empty = detail.findViewById<TextView>(R.id.tv_empty_title)
        assertTrue("empty state shown", host.until { empty.isShown && empty.text.toString() == detail.getString(R.string.notification_empty_list_promotion_title) })
        layOutOnScreen(detail)
        assertNothingPiles(detail.window.decorView)
    }
}
