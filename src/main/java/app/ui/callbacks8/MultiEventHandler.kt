/*
 * Routes three unrelated events by branch, with target and extra holding the objects each event
 * needs and arg cast to the event's value. Branch 0 applies a chosen recent payment method and
 * returns to order detail, branch 1 reports a post click from a feed item, and any other branch
 * reacts to a bottom sheet finishing. All casts are unchecked, so target and extra must match the
 * branch chosen at construction.
 */
package app.ui.callbacks8

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.viewholder.FeedListViewHolder
import com.zalvator.app.ui.order.detail.OrderDetailComposeActivity
import com.zalvator.expandabletextview.AnimExpandableTextView
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel

class MultiEventHandler(
    val branch: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {

        when (branch) {
            0 -> {
                val method = arg as RecentPaymentMethodModel
                val activity = target as OrderDetailComposeActivity
                val navController = extra as NavHostController
                activity.viewModel.input.updatePaymentMethodAfterChangedAllPayment(method)
                // The view model is updated first, then the stack is popped back to the
                // orderDetail route; false keeps that route's own entry on the stack.
                navController.popBackStack("orderDetail", false)
            }
            1 -> {
                arg as AnimExpandableTextView
                val holder = target as FeedListViewHolder
                val model = extra as IdeaPostModel
                // The id falls back through toDefaultValue. The index is the holder's current
                // adapter position, which RecyclerView reports as NO_POSITION (-1) when the holder
                // is not bound.
                holder.onClick.invoke(IdeaPostAction.PostClick(id = model.id.toDefaultValue(), index = holder.bindingAdapterPosition))
            }
            else -> {
                arg as Throwable?
                val sheetState = target as SheetState
                // The flag is reset only when the sheet is hidden, so a sheet that is still
                // visible leaves it true.
                val shownState = extra as MutableState<Boolean>
                // Clear the shown flag once the sheet is no longer visible
                if (!sheetState.isVisible) {
                    shownState.value = false
                }
            }
        }
    }
}
