/*
 * Bundles three no-argument actions behind one function type, chosen by kind. Kind 0 opens the
 * idea board dialog for the string argument, kind 1 defers to y_2.a, and any other kind turns a
 * ShipmentViewModel's state into a SaveShipmentOptionClick for the target callback.
 */
package app.callbacks.idea

import com.braze.managers.y_2
import com.zalvator.app.ui.checkout.shipment.model.ShipmentActions
import com.zalvator.app.ui.checkout.shipment.viewmodel.ShipmentViewModel
import com.zalvator.app.ui.idea.delegate.IdeaDelegateImpl
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.DeliveryOptionModel

// Shared callback; [kind] selects which action runs.
class IdeaActionLambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Any? {
    /**
     * Fixes kind at 1, storing the y_2 as target and the string as argument.
     */
    constructor(argument: String, target: y_2) : this(1, target, argument)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as IdeaDelegateImpl).showIdeaBoardDialog(argument as String)
            Unit
        }
        1 -> y_2.a(argument as String, target as y_2)
        else -> {
            // The selected shipment state must already hold a DeliveryOptionModel, or the cast
            // throws.
            val viewModel = argument as ShipmentViewModel
            @Suppress("UNCHECKED_CAST")
            (target as (ShipmentActions.SaveShipmentOptionClick) -> Unit)(
                ShipmentActions.SaveShipmentOptionClick(
                    viewModel.input.mapShipmentToSellerQuotationRequest(),
                    viewModel.shipmentOptionArgs?.saleOrderRef.toDefaultValue(),
                    viewModel.selectedShipmentState.value as DeliveryOptionModel,
                )
            )
        }
    }
}
