/*
 * invoke() casts the stored target to the type its case expects and returns what that branch
 * produces. That result is a color list, a navigation listener, a live-chat helper, an unsigned
 * iterator, or Unit after an action. Indices 2 and 7, and any other unlisted value, go to the else
 * branch, which reports a notification-icon click on the shop tab.
 */
package app.ui.callbacks2

import androidx.appcompat.content.res.AppCompatResources
import app.auth.AuthNavDestinationListener
import com.zalvator.app.ui.auth.AuthActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.notification.detail.NotificationDetailActivity
import com.zalvator.app.ui.product.listing.ProductListingComposeActivity
import com.zalvator.app.ui.profile.ProfileAction
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.app.util.LiveChatHelper
import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.di.R
import com.zalvator.model.model.notification.NotificationType

/**
 * Runs one of several small actions on [target], picked by [caseIndex].
 */
@OptIn(ExperimentalUnsignedTypes::class)
class NotificationActionSupplier(val target: Any?, val caseIndex: Int) : () -> Any? {

    override fun invoke(): Any? = when (caseIndex) {
        0 -> (target as ConfirmVariantBottomSheetFragment).context?.let {
            AppCompatResources.getColorStateList(it, R.color.blue_mid_100)
        }
        1 -> AuthNavDestinationListener(target as AuthActivity)
        3 -> {
            val activity = target as MainActivity
            // Builds a new helper on every call from two string resources; nothing is cached here.
            val botId = activity.getString(com.zalvator.app.R.string.yellow_ai_bot_id)
            val apiKey = activity.getString(com.zalvator.app.R.string.yellow_ai_api_key)
            LiveChatHelper(botId, apiKey)
        }
        // Returns whatever onBackPressed returns; the dispatcher runs its registered callbacks or
        // falls back to the default back behaviour.
        4 -> (target as ProductListingComposeActivity).onBackPressedDispatcher.onBackPressed()
        5 -> {
            val activity = target as NotificationDetailActivity
            // ORDER and PROMOTION each refresh the content card with a request whose type names
            // the same category.
            when (activity.notificationType) {
                NotificationType.ORDER ->
                    activity.viewModel.input.updateContentCard(NotificationRequest(type = "ORDER"))
                NotificationType.PROMOTION ->
                    activity.viewModel.input.updateContentCard(NotificationRequest(type = "PROMOTION"))
            }
            Unit
        }
        // Gives an unsigned view of the bytes, so a stored -1 iterates as 255.
        6 -> (target as ByteArray).asUByteArray().iterator()
        8 -> (target as (ProfileAction) -> Unit)(ProfileAction.MyUgcPostClick)
        else -> {
            (target as ShopFragment).notificationViewModel.input.eventNotificationIconClicked("Shop Tab")
            Unit
        }
    }
}
