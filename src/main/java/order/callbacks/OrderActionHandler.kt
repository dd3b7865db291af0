package order.callbacks

import androidx.compose.runtime.MutableState
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.viewholder.MyOrderViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MobileMyOrderModel

/**
 * One callback type whose kind picks what runs. Kind 0 sends a pay click with the order number to
 * the view holder's listener. Kind 1 calls F with target, payload and the argument, and returns
 * its result. Any other kind stores the string argument in a mutable state and passes it to the
 * payload function. The casts are unchecked, so if the objects don't match the kind, the call
 * throws.
 */
class OrderActionHandler(private val kind: Int, private val target: Any?, private val payload: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                val item = target as MyOrderViewHolder
                val orderModel = payload as MobileMyOrderModel
                item.onClicked?.invoke(MyOrderClick.PayClick(orderModel.orderNo.toDefaultValue()))
            }
            1 -> return UserJavascriptInterfaceBase.F(target as String, payload as Int?, it as BrazeUser)
            else -> {
                val text = it as String
                (target as MutableState<String>).value = text
                (payload as (String) -> Any?).invoke(text)
            }
        }
        // Every branch except kind 1 returns Unit.
        return Unit
    }
}
