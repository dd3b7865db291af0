/*
 * Handles two callbacks selected by kind. Kind 0 reacts to the move-to-wishlist confirmation
 * dialog, using the cart view model and the current action state. Any other kind sends an
 * affiliate commission click for the given commission model to a product info view holder and
 * ignores the incoming value.
 */
package app.cart.callbacks

import androidx.compose.runtime.State
import com.zalvator.app.ui.cart.viewmodel.MyCartActionState
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.ui.product.detail.action.ProductInfoAction
import com.zalvator.app.ui.product.detail.viewholder.ProductInfoViewHolder
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.product.commission.ProductCommissionModel
import kotlin.Unit

class WishlistDialogHandler(
    val kind: Int,
    val payload: Any,
    val secondary: Any,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val action = value as BlueprintDialogAction
                val state = secondary as State<*>
                // The state is read when the action arrives, so it must still be
                // OpenConfirmWishlistDialog or the cast throws.
                val currentState = state.value as MyCartActionState.OpenConfirmWishlistDialog
                val viewModel = payload as MyCartV2ViewModel
                when (action) {
                    BlueprintDialogAction.RightButtonClicked -> {
                        viewModel.input.setEntryPointState(AnalyticsPropertiesValue.PageEntryPointData.MyCartPage.MOVE_TO_WISHLIST)
                        // Confirming sets the move-to-wishlist entry point first, then moves the
                        // product held in the dialog state.
                        viewModel.input.moveToWishlistProduct(
                            currentState.product,
                            true,
                        )
                    }

                    BlueprintDialogAction.LeftButtonClicked -> viewModel.input.resetMyCartActionState()
                    is BlueprintDialogAction.ShowDialog -> {
                        // Only a hide (false) resets the action state, matching the left button.
                        if (!action.boolean) viewModel.input.resetMyCartActionState()
                    }
                }
            }

            else -> {
                val viewHolder = payload as ProductInfoViewHolder
                viewHolder.action(
                    ProductInfoAction.AffiliateCommissionClick(secondary as ProductCommissionModel),
                )
            }
        }
    }
}
