/*
 * Turns a click on a payment method row into the holder's change-payment action, gated by a flag
 * fixed at construction.
 */
package app.order.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvator.app.ui.order.detail.viewholder.PaymentMethodViewHolder

/**
 * Runs the holder's payment method change action when enabled.
 */
class PaymentChangeClickListener(
    private val isEnable: Boolean,
    private val holder: PaymentMethodViewHolder
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = (receiver as ConstraintLayout).let {
        // When disabled the click is swallowed, but Unit is still returned.
        if (isEnable) {
            holder.onChangePayment()
        }
        Unit
    }
}
