/*
 * Bundles three unrelated checkout callbacks behind one untyped function, chosen by tag. Tag 0
 * handles shipment screen actions, tag 1 swaps a new quotation summary into a success state, and
 * any other tag computes a pixel offset. The target and argument are reinterpreted for each tag.
 * Tag 0 needs navigation actions and the checkout activity, tag 1 a success state and a summary,
 * and the rest a density and a checkbox style.
 */
package app.checkout.callbacks

import androidx.compose.ui.unit.Density
import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.ui.checkout.CheckoutNavigationActions
import com.zalvator.app.ui.checkout.shipment.model.ShipmentActions
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.designsystem.compose.theme.CheckBoxStyle
import com.zalvator.model.model.checkout.QuotationSummaryModel

class ShipmentActionHandler(
    private val tag: Int,
    private val target: Any?,
    private val argument: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (tag) {
            0 -> {
                // On save, the handler returns to checkout before touching the view model. It then
                // applies the chosen shipment at once, requests a new quotation summary for the
                // seller request, and records the analytics event, all in that order.
                when (val action = value as ShipmentActions) {
                    is ShipmentActions.SaveShipmentOptionClick -> {
                        (target as CheckoutNavigationActions).popBackStackToCheckout()
                        (argument as CheckoutComposeActivity).apply {
                            viewModel.input.updateShipmentImmediate(
                                selectSaleOrderRefs = action.selectedSaleOrderRefs,
                                selectDeliveryOptionModel = action.selectedShipment,
                            )
                            viewModel.input.fetchQuotationSummary(
                                sellerQuotationRequest = action.sellerQuotationRequest,
                            )
                            viewModel.input.sendEventShippingMethodSelected(
                                selectedSaleOrderRefs = action.selectedSaleOrderRefs,
                                selectedShipment = action.selectedShipment,
                            )
                        }
                    }
                    is ShipmentActions.BackClick -> {
                        (argument as CheckoutComposeActivity).onBackPressedDispatcher.onBackPressed()
                    }
                }
                // Unit is returned explicitly so this branch yields a value of the shared Any?
                // result.
                Unit
            }
            1 -> {
                (target as CheckOutUiState.Success).copy(
                    quotationSummaryModel = argument as QuotationSummaryModel,
                    isLoadingSummaryPrice = false,
                )
            }
            else -> {
                // Yields minus half the checkbox box size in whole pixels. For example, a 20.dp
                // box at density 2 gives -10.dp, which becomes -20 px.
                with(target as Density) {
                    ((argument as CheckBoxStyle).size.boxSize * -0.5f).roundToPx()
                }
            }
        }
    }
}
