/*
 * Supplies the cart screen's lazy list content: each invocation reads the current cart UI state
 * and adds two items to the scope, the seller section first and then the unavailable-items
 * section, both given the same cart model.
 */
package app.cart.callbacks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.zalvator.app.compose.common.MultipleEventsCutterManager
import com.zalvator.app.ui.cart.MyCartSellerItemContent
import com.zalvator.app.ui.cart.MyCartUnavailableItemContent
import com.zalvator.app.ui.cart.model.MyCartAction
import com.zalvator.app.ui.cart.viewmodel.MyCartUiState
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.ui.cart.viewmodel.toSuccess
import kotlin.Unit

class CartLazyListBuilder(
    val cartState: State<MyCartUiState>,
    val onAction: (MyCartAction) -> Unit,
    val viewModel: MyCartV2ViewModel,
    val eventCutter: MultipleEventsCutterManager,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val success = cartState.value.toSuccess()
        // Null when the state does not convert to success or has no cart; both items are still
        // added and receive the null model.
        val myCartV2Model = success?.state?.cart
        scope.item {
            MyCartSellerItemContent(myCartV2Model, onAction, viewModel, eventCutter, cartState)
        }
        scope.item {
            MyCartUnavailableItemContent(myCartV2Model, eventCutter, viewModel)
        }
    }
}
