/*
 * Kind 0 checks a quantity entry against a cap of 999. It writes the result into the input state
 * held as target and the count state held as extra. Any other kind passes a coupon click from a
 * view holder to its callback.
 */
package app.functions

import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.coupon.viewholder.CouponViewHolder
import com.zalvator.designsystem.compose.textfield.quantity.QuantityInputState
import com.zalvator.model.model.product.coupon.CouponModel

class QuantityLimitHandler(private val kind: Int, private val target: Any, private val extra: Any) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val quantity = input as Int
                val inputState = target as MutableState<QuantityInputState>
                val quantityState = extra as MutableIntState
                // For example, 1200 sets an Error with the limit message and clamps the count to
                // 999. Values of 999 or less, negatives included, are stored as they are and reset
                // the state to Default. Both paths keep the old focus flag.
                if (quantity > 999) {
                    inputState.value = QuantityInputState.Error("สินค้าเหลือแค่ 999 ชิ้น", inputState.value.focused)
                    quantityState.intValue = 999
                } else {
                    inputState.value = QuantityInputState.Default(inputState.value.focused)
                    quantityState.intValue = quantity
                }
return Unit
            }
            else -> {
                val clickedView = input as AppCompatTextView
(target as CouponViewHolder).onCouponClicked?.invoke(extra as CouponModel)
return Unit
            }
        }
    }
}
