package app.cart.callbacks

import com.zalvator.app.compose.common.MultipleEventsCutterManager
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel

/**
 * Wraps the received product list in an update action and passes it through the event cutter.
 */
class ProductListForwarder(
    val cutter: MultipleEventsCutterManager,
    val viewModel: MyCartV2ViewModel,
    val checked: Boolean,
) : Function1<Any?, Unit> {
    /**
     * The list is not checked; a non-list argument throws ClassCastException.
     */
    override fun invoke(products: Any?) {
        // Routing through the cutter lets it filter repeated events before the update runs.
        cutter.processEvent(
            CartSelectedProductsUpdateAction(
                viewModel,
                checked,
                products as List<*>,
            )
        )
    }
}
