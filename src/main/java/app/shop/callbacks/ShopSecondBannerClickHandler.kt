/*
 * Handles a tap on a shop second banner. It logs the click with the position shifted by one, so
 * index 0 is sent as 1. It opens the notification only when that notification has a redirect URL.
 * It always sends a content card update with the notification id.
 */
package app.shop.callbacks

import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.model.model.notification.BrazeNotificationModel

class ShopSecondBannerClickHandler(private val fragment: ShopFragment): (BrazeNotificationModel, Int) -> Unit {

    override fun invoke(notification: BrazeNotificationModel, index: Int) {
        fragment.viewModel.input.eventBannerClicked("Shop Second Banner", index + 1, notification, "Shop Tab")
        if (notification.redirectUrl != null) {
            fragment.handleNotificationClick(notification, index)
        }
        // This runs whether or not a redirect happened.
        fragment.notificationViewModel.input.updateContentCard(
            NotificationRequest(
                notification.id,
                "ID"
            )
        )
    }
}
