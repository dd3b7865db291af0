package app.cart.callbacks

import com.zalvator.app.compose.common.MultipleEventsCutterManager
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel

/**
 * Forwards a seller's checked state change to the view model.
 */
class SellerCheckHandler(
    val cutter: MultipleEventsCutterManager,
    val viewModel: MyCartV2ViewModel,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        // Both arguments are cast unchecked: p1 must be a String id and p2 a Boolean.
        val sellerId = p1 as String
        val checked = p2 as Boolean
        // The same checked flag is handed to the callback so the follow-up update matches this
        // change.
        viewModel.input.checkedSeller(
            sellerId,
            checked,
            SellerUpdateCallback(cutter, viewModel, checked),
        )
    }
}
