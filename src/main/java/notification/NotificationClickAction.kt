/*
 * Handles a tap on a notification in the detail screen. It sets the analytics entry point, sends
 * clicked, viewed and Firebase view events, and updates the content card through the view model
 * input. Then it routes to the redirect URL.
 */
package notification

import com.zalvator.app.ui.notification.detail.NotificationDetailActivity
import com.zalvator.app.util.extensions.isAppScheme
import com.zalvator.app.util.extensions.toSafeUri
import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.notification.NotificationType

class NotificationClickAction(
    private val activity: NotificationDetailActivity
) : Function2<BrazeNotificationModel, Int, Unit> {
    override fun invoke(notification: BrazeNotificationModel, promotionCount: Int) {
        activity.let {
            // Only ORDER gets the order label; every other notification type counts as a
            // promotion.
            AnalyticsEventHelper.eventEntryPoint =
                if (activity.notificationType == NotificationType.ORDER) "Order Notification" else "Promotion Notification"
            activity.notificationViewModel.input.eventNotificationClicked(notification)
            // This event always carries the promotion label, even for order notifications.
            activity.notificationViewModel.input.eventPromotionViewed(notification, "Promotion Notification")
            // promotionCount is used only by this event.
            activity.notificationViewModel.input.eventFirebasePromotionView(notification, promotionCount)
            activity.notificationViewModel.input.updateContentCard(NotificationRequest(notification.id, "ID"))
            // Nothing opens when redirectUrl is null or toSafeUri gives null.
            notification.redirectUrl?.toSafeUri()?.let {
                // App-scheme URIs open as deeplinks. Any other URI opens the raw URL string in the
                // in-app web view.
                if (activity.isAppScheme(it)) {
                    activity.routable.toDeeplink(activity, it)
                } else {
                    notification.redirectUrl.let { url ->
                        activity.routable.toInAppWebView(activity, url)
                    }
                }
            }
        }
    }
}
