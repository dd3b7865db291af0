/*
 * Relays each tapped notification and its position unchanged to the holder's onClick callback.
 */
package app.shop.carousel

import com.zalvator.app.ui.shop.viewholder.MiniCarouselViewHolder
import com.zalvator.model.model.notification.BrazeNotificationModel

class MiniCarouselActionHandler(
    private val holder: MiniCarouselViewHolder
) : (BrazeNotificationModel, Int) -> Unit {
    override fun invoke(notification: BrazeNotificationModel, position: Int) {
        holder.onClick.invoke(notification, position)
    }
}
