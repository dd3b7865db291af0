/*
 * Passes an updated seller to the event cutter as a CartSellerUpdateAction, together with the view
 * model and the selected flag that was fixed when this callback was built.
 */
package app.cart.callbacks

import com.zalvator.app.compose.common.MultipleEventsCutterManager
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.model.model.cart.SellerModel

class SellerUpdateCallback(
    val cutter: MultipleEventsCutterManager,
    val viewModel: MyCartV2ViewModel,
    val selected: Boolean
) : Function1<SellerModel, Unit> {
    override fun invoke(updatedSeller: SellerModel) {
        cutter.processEvent(CartSellerUpdateAction(viewModel, selected, updatedSeller))
        return Unit
    }
}
