/*
 * Forwards a product's checked-state toggle to the cart view model with a null quantity, using a
 * ProductListForwarder built from the same cutter, view model and checked flag as the follow-up
 * callback.
 */
package app.cart.callbacks

import com.zalvator.app.compose.common.MultipleEventsCutterManager
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel

class CheckedProductCallback(
    val cutter: MultipleEventsCutterManager,
    val viewModel: MyCartV2ViewModel
) : Function3<String, String, Boolean, Unit> {
    override fun invoke(sellerId: String, productId: String, checked: Boolean) {
        viewModel.input.checkedProduct(
            sellerId, productId, checked, null,
            ProductListForwarder(cutter, viewModel, checked)
        )
        return Unit
    }
}
