/*
 * Handles two dialog callbacks selected by kind. Kind 0 reacts to the delete-product confirmation
 * dialog, using the cart view model and the current action state. Any other kind passes a stored
 * search history entry to a supplied lambda and ignores the incoming value.
 */
package app.cart.callbacks

import androidx.compose.runtime.State
import com.zalvator.app.ui.cart.viewmodel.MyCartActionState
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.search.history.SearchHistoryModel
import kotlin.Unit

class DeleteProductDialogHandler(
    val kind: Int,
    val payload: Any,
    val secondary: Any,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val action = value as BlueprintDialogAction
                val state = secondary as State<*>
                // The state is read when the action arrives, so it must still be
                // OpenConfirmDeleteProductDialog or the cast throws.
                val currentState = state.value as MyCartActionState.OpenConfirmDeleteProductDialog
                val viewModel = payload as MyCartV2ViewModel
                when (action) {
                    BlueprintDialogAction.RightButtonClicked -> {
                        // Confirming sets the remove-product entry point first, then deletes the
                        // product id held in the dialog state.
                        viewModel.input.setEntryPointState(AnalyticsPropertiesValue.PageEntryPointData.MyCartPage.REMOVE_PRODUCT)
                        viewModel.input.deletedProduct(
                            currentState.productId,
                            true,
                        )
                    }

                    is BlueprintDialogAction.ShowDialog -> {
                        // ShowDialog(false), a dismissal, resets the action state just as the left
                        // button does; ShowDialog(true) does nothing.
                        if (!action.boolean) viewModel.input.resetMyCartActionState()
                    }

                    BlueprintDialogAction.LeftButtonClicked -> viewModel.input.resetMyCartActionState()
                }
            }

            else -> {
                val dialog = payload as (SearchHistoryModel) -> Unit
                dialog.invoke(secondary as SearchHistoryModel)
            }
        }
    }
}
