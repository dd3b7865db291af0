/*
 * Dispatches on mode just like ClickActionHandler, but takes the mode as its last argument and
 * uses a third untyped value, extra, which each branch casts to its own type. Mode 0 shows a popup
 * menu whose resource depends on the board's isDefault flag and wires IdeaBoardMenuListener to it.
 * Mode 1 passes the image url and the binding's ivImage to the holder's optional onImageClicked.
 * Other modes build a ScheduleDeliveryDateClick for onOrderClick. When those nullable callbacks
 * are unset, nothing happens.
 */
package app.ui.callbacks7

import android.view.View
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityIdeaBoardDetailMotionBinding
import com.zalvator.app.databinding.ItemChatImageMessageOtherBinding
import com.zalvator.app.ui.chat.window.viewholder.OtherImageMessageViewHolder
import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.adapter.model.MyOrderAdapterModel
import com.zalvator.app.ui.order.viewholder.MyOrderViewHolder
import com.zalvator.app.util.extensions.showMenu
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.message.ImageMessageModel
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.model.model.order.DeliveryDateBookingModel
import com.zalvator.model.model.order.MobileMyOrderModel

// Shared click callback: mode 0 opens the idea board menu, mode 1 opens a chat image,
// any other mode requests delivery date scheduling for an order.
class ViewClickHandler(
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Mode 2 or any other value reaches the else branch. There, bindItem is cast to a nullable
        // MobileMyOrderModel, so a null item still yields defaulted order number and shipments,
        // while an item of another type throws.
        when (mode) {
            // The three colour ids, two grey and then one red, go to showMenu alongside the menu
            // resource chosen below.
            0 -> (value as View).showMenu(
                if ((target as IdeaBoardModel).isDefault) {
                    // Default boards get their own menu resource, and all other boards share
                    // menu_idea_board_detail.
                    R.menu.menu_idea_board_detail_default
                } else {
                    R.menu.menu_idea_board_detail
                },
                listOf(
                    com.zalvator.di.R.color.grayscale_dark_300,
                    com.zalvator.di.R.color.grayscale_dark_300,
                    com.zalvator.di.R.color.red_300,
                ),
                IdeaBoardMenuListener(
                    payload as IdeaBoardDetailActivity,
                    extra as ActivityIdeaBoardDetailMotionBinding,
                ),
            )
            // The clicked imageView is not passed on. The ivImage from the extra binding is passed
            // instead, with the url defaulted through toDefaultValue.
            1 -> (value as ShapeableImageView).let { imageView ->
                (target as OtherImageMessageViewHolder).onImageClicked?.invoke(
                    ((payload as ImageMessageModel).url.toDefaultValue()),
                    ((extra as ItemChatImageMessageOtherBinding).ivImage),
                )
            }
            else -> (value as MaterialButton).let { buttonToDate ->
                (payload as MyOrderViewHolder).onOrderClick?.invoke(
                    MyOrderClick.ScheduleDeliveryDateClick(
                        ((target as MyOrderAdapterModel).bindItem as MobileMyOrderModel?)?.orderNo.toDefaultValue(),
                        ((target as MyOrderAdapterModel).bindItem as MobileMyOrderModel?)?.shipments.toDefaultValue(),
                        (extra as DeliveryDateBookingModel?)?.url.toDefaultValue(),
                    ),
                )
            }
        }
        return Unit
    }
}
