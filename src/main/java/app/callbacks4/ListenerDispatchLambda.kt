/*
 * Bundles three callbacks behind one function type: a reminder-click handler, a review-image click
 * handler and a dropdown list builder. The constructor arguments fix which branch runs and which
 * types target and payload are cast to. A mismatched combination fails with ClassCastException
 * when invoked, not when constructed.
 */
package app.callbacks4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavHostController
import com.zalvator.app.ui.maintenance.Screen
import com.zalvator.app.ui.maintenance.viewmodel.AdviceTipsViewModel
import com.zalvator.app.ui.product.detail.viewholder.ReviewSectionViewHolder
import com.zalvator.data.data.remote.maintenance.reminder.GetNextServiceDateParams
import com.zalvator.designsystem.compose.dropdown.DropdownItemsContent
import com.zalvator.model.model.maintenance.tips.AdviceTipsModel
import com.zalvator.model.model.product.review.GetProductReviewModel

/**
 * Several callbacks in one class; [kind] selects which one runs.
 */
class ListenerDispatchLambda(
    val kind: Int,
    val target: Any,
    val payload: Any
) : (Any?) -> Any? {

    /**
     * Shortcut for the dropdown case: kind 2 matches neither 0 nor 1, so it falls to the else
     * branch, with the state as target and the option list as payload.
     */
    constructor(target: MutableIntState, payload: List<*>) : this(2, target, payload)

    override fun invoke(view: Any?): Any? {
        return when (kind) {
            1 -> {
                val model = view as AdviceTipsModel.ServiceModel
                val viewModel = target as AdviceTipsViewModel
                // The reminder click is recorded on the view model before navigating. The route is
                // then built from the view model's order, product and shipment ids plus the tapped
                // service's id and type.
                viewModel.input.eventReminderClicked(model)
                val route = Screen.ReminderSetting.createRoute(
                    GetNextServiceDateParams(
                        viewModel.orderId,
                        viewModel.productId,
                        viewModel.shipmentId,
                        model.id,
                        model.type
                    )
                )
                (payload as NavHostController).navigate(route)
            }

            0 -> {
                // Here the argument is the tapped image index rather than a view; it is passed
                // with the review list to the section's handler.
                view as Int
                val reviewSection = target as ReviewSectionViewHolder
                reviewSection.onClickReviewImage(view, payload as List<GetProductReviewModel>)
            }

            else -> {
                val item = target as MutableIntState
                val items = payload as List<*>
                view as LazyListScope
                // Adds one lazy row per option; with a null key Compose keys rows by position.
                // Each row renders a DropdownItemsContent built from the shared selection state
                // and the option list, invoked with that row's index.
                view.items(
                    items.size,
                    key = null,
                    itemContent = { index -> with(DropdownItemsContent(item, items as List<String>)) { invoke(index) } }
                )
            }
        }
    }
}
