/*
 * Kind 0 sends a cancel click for an order. Kind 1 applies a bookmark state to a banner and its
 * button icon. Any other kind adds follower rows to a lazy list. The target and payload objects
 * must match the kind, or the casts throw.
 */
package order.callbacks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.affiliate.FollowerSelectionItem
import com.zalvator.app.ui.idea.viewholder.BannerViewPagerViewHolder
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.viewholder.MyOrderViewHolder
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.affiliate.Follower
import com.zalvator.model.model.feed.home.BannerModel
import com.zalvator.model.model.order.MobileMyOrderModel

/**
 * Groups several callbacks in one class; [kind] selects which one runs.
 */
class OrderButtonActions(private val kind: Int, private val target: Any?, private val payload: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val item = target as MyOrderViewHolder
                val orderModel = payload as MobileMyOrderModel
                // The cancel click carries the order number, the id of the first shipment or null
                // when there are none, and whether the payment type is OTC.
                item.onClicked?.invoke(
                    MyOrderClick.CancelClick(
                        orderModel.orderNo.toDefaultValue(),
                        orderModel.shipments?.getOrNull(0)?.id,
                        orderModel.isPaymentTypeOTC()
                    )
                )
            }
            1 -> {
                // The argument is the new saved state. It is written to the model first, and then
                // the icon is switched between the active and inactive bookmark drawables.
                val saved = arg as Boolean
                (target as BannerModel).isSavedInMyIdea = saved
                (payload as BannerViewPagerViewHolder).binding.includeButtonBookmark.buttonBookmark.setImageResource(
                    if (saved) R.drawable.ic_bookmark_active else R.drawable.ic_bookmark
                )
            }
            else -> {
                // In this branch the argument must be a LazyListScope, the target a nullable
                // follower list and the payload the selection state.
                val scope = arg as LazyListScope
                val list = target as List<Follower>?
                val state = payload as MutableState<Int>
                // The item is built once from the list, with an empty list when the list is null,
                // and is shared by all rows.
                val item = FollowerSelectionItem(list.orEmpty(), state)
                scope.items(
                    count = list?.size.toDefaultValue(),
                    itemContent = { index -> item(this, index) }
                )
            }
        }
        return Unit
    }
}
