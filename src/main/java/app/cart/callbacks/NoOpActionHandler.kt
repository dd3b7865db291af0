package app.cart.callbacks

import com.zalvator.app.ui.payment.fail.model.PaymentFailAction
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction
import kotlin.Unit

/**
 * Only casts its input, so an action of the wrong type throws and any other action is ignored.
 */
class NoOpActionHandler(
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> it as BlueprintDialogAction
            else -> it as PaymentFailAction
        }
    }
}
