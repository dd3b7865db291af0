/*
 * Chooses by kind. Kind 0, given a LazyListScope, adds one item whose content is a
 * FilterItemsLazyItem over a loading state and an error state. Other kinds pass a redeem detail
 * model to a loyalty redeem view holder's onClick.
 */
package app.compose.bridge

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.zalvator.app.compose.filter.FilterItemsLazyItem
import com.zalvator.app.ui.loyalty.me.viewholder.LoyaltyRedeemViewHolder
import com.zalvator.model.model.loyalty.redeem.RedeemDetailModel

class RedeemListContent(private val kind: Int, private val target: Any, private val model: Any) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                arg as LazyListScope
                // For kind 0, target must be the loading state and model the error state, or the
                // casts fail.
                arg.item(
                    content = FilterItemsLazyItem(
                        isLoadingState = target as MutableState<Boolean?>,
                        isErrorState = model as MutableState<Boolean?>
                    )
                )
            }
            else -> {
                (target as LoyaltyRedeemViewHolder).onClick(model as RedeemDetailModel)
            }
        }
    }

}
