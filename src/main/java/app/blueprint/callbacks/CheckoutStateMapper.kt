/*
 * Maps a callback argument to a result, chosen by kind: kind 0 casts to Boolean and returns Unit,
 * kind 1 returns Loading, and any other kind returns Unit.
 */
package app.blueprint.callbacks

import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.model.model.product.commission.ProductCommissionModel

internal class CheckoutStateMapper(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? = when (this.kind) {
        0 -> {
            argument as Boolean
            Unit
        }
        // The input state is only cast, so Loading comes back whatever state was passed in.
        1 -> {
            argument as CheckOutUiState
            CheckOutUiState.Loading
        }
        else -> {
            argument as ProductCommissionModel
            Unit
        }
    }
}
