/*
 * Accepts an action and only casts it: kind 0 expects BlueprintDialogAction and any other kind
 * expects PaymentFailAction. A mismatched value throws ClassCastException.
 */
package app.cart.callbacks

import com.zalvator.app.ui.payment.fail.model.PaymentFailAction
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction
import kotlin.Unit

class NoOpActionHandler(
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> value as BlueprintDialogAction
            else -> value as PaymentFailAction
        }
    }
}
