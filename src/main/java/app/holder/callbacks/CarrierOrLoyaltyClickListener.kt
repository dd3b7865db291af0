package app.holder.callbacks

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.loyalty.landing.viewholder.LoyaltyRewardViewHolder
import com.zalvator.app.ui.order.shipment.viewholder.CarrierInfoViewHolder
import com.zalvator.model.model.loyalty.LoyaltyRewardItemModel
import com.zalvator.model.model.order.shipment.ShipmentTimeLineModel

/**
 * Click callback shared by two view holders, chosen by [kind]:
 * 0 opens the carrier website, any other value reports a loyalty reward click.
 */
class CarrierOrLoyaltyClickListener(
    val kind: Int,
    val holder: RecyclerView.ViewHolder,
    val item: Any?,
) : (Any?) -> Unit {
    /**
     * The cast of clickedView throws unless it is a ConstraintLayout for kind 0, or a View otherwise.
     */
    override fun invoke(clickedView: Any?) {
        when (kind) {
            0 -> {
                clickedView as ConstraintLayout
                val viewHolder = holder as CarrierInfoViewHolder
                // The timeline may be null; then an empty website is passed on.
                val timeLine = item as ShipmentTimeLineModel?
                viewHolder.onCarrierWebsite(timeLine?.carrierInfo?.website.orEmpty())
            }
            else -> {
                clickedView as View
                val viewHolder = holder as LoyaltyRewardViewHolder
                // Unlike the timeline, the reward must be non-null, or the cast throws.
                val reward = item as LoyaltyRewardItemModel
                viewHolder.onClick(reward)
            }
        }
    }
}
