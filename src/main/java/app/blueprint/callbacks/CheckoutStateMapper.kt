package app.blueprint.callbacks

import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.model.model.product.commission.ProductCommissionModel

internal class CheckoutStateMapper(private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Only kind 1 yields a value: Loading, whatever state came in. The other kinds only check the
     * argument type and return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (this.kind) {
        0 -> {
            p1 as Boolean
            Unit
        }
        1 -> {
            p1 as CheckOutUiState
            CheckOutUiState.Loading
        }
        else -> {
            p1 as ProductCommissionModel
            Unit
        }
    }
}
