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
    override fun invoke(sellerIdArg: Any?, checkedArg: Any?) {
        // Both arguments are cast unchecked: sellerIdArg must be a String id and checkedArg a
        // Boolean.
        val sellerId = sellerIdArg as String
        val checked = checkedArg as Boolean
        // The same checked flag is handed to the callback so the follow-up update matches this
        // change.
        viewModel.input.checkedSeller(
            sellerId,
            checked,
            SellerUpdateCallback(cutter, viewModel, checked),
        )
    }
}
