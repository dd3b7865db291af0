package app.order.ui

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.viewholder.FeedVideoViewHolder
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.detail.viewholder.OrderDetailViewHolder
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.model.model.order.DeliveryDateBookingModel

/**
 * Click handler chosen by kind: 0 opens the delivery date booking url of [first]
 * through the order holder [second]; any other kind reports a click on the
 * video [second] shown by the feed holder [first].
 */
class OrderClickHandler(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : (Any?) -> Any? {
    /**
     * first and second must match the kind, or the casts throw ClassCastException. The result is
     * always Unit.
     */
    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            (receiver as AppCompatTextView).let {
                val bookingModel = first as DeliveryDateBookingModel
                // No click is reported when the booking url is null.
                bookingModel.url?.let { url ->
                    (second as OrderDetailViewHolder).onClicked?.invoke(
                        MyOrderClick.ScheduleDeliveryDateClick(url = url)
                    )
                }
            }
            Unit
        }
        else -> {
            (receiver as ConstraintLayout).let {
                // The position is read at click time, so it is the holder's current adapter
                // position.
                val holder = first as FeedVideoViewHolder
                holder.onClick(
                    IdeaPostAction.VideoClick(
                        second as IdeaVideoModel,
                        holder.bindingAdapterPosition
                    )
                )
            }
            Unit
        }
    }
}
