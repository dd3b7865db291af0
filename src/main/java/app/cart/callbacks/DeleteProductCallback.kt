/*
 * Handles a delete request for a cart product. When the flag is true, the product is removed at
 * once through the event cutter via DeferredActionTask case 0; otherwise a confirmation dialog
 * opens for that product id.
 */
package app.cart.callbacks

import com.zalvator.app.compose.common.MultipleEventsCutterManager
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel

class DeleteProductCallback(
    val cutter: MultipleEventsCutterManager,
    val viewModel: MyCartV2ViewModel
) : Function2<String, Boolean, Unit> {
    override fun invoke(productId: String, checked: Boolean) {
        if (checked) {
            cutter.processEvent { DeferredActionTask(0, viewModel, productId).invoke() }
        } else {
            viewModel.input.openToShowConfirmDeleteProductDialog(productId)
        }
        return Unit
    }
}
