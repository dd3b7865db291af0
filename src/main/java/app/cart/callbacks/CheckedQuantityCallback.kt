package app.cart.callbacks

import app.ui.lambdas.MultiTargetClickLambda
import com.zalvator.app.compose.common.MultipleEventsCutterManager
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel

class CheckedQuantityCallback(
    val cutter: MultipleEventsCutterManager,
    val viewModel: MyCartV2ViewModel
) : Function3<String, String, Int, Unit> {
    /**
     * Passes null for the checked flag, so only quantity changes on this call.
     */
    override fun invoke(sellerId: String, productId: String, quantity: Int) {
        viewModel.input.checkedProduct(
            sellerId, productId, null, quantity,
            MultiTargetClickLambda(1, cutter, viewModel)
        )
        return Unit
    }
}
