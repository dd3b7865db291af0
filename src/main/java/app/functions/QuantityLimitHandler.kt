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
                val value = input as Int
                val file = target as MutableState<QuantityInputState>
                val document = extra as MutableIntState
                // Caps quantity at 999: entering 1500 stores 999 and shows the limit error,
                // keeping the current focus flag.
                if (value > 999) {
                    file.value = QuantityInputState.Error("สินค้าเหลือแค่ 999 ชิ้น", file.value.focused)
                    document.intValue = 999
                } else {
                    // Values of 999 or less clear any error and are stored as given.
                    file.value = QuantityInputState.Default(file.value.focused)
                    document.intValue = value
                }
return Unit
            }
            else -> {
                val model = input as AppCompatTextView
(target as CouponViewHolder).onCouponClicked?.invoke(extra as CouponModel)
return Unit
            }
        }
    }
}
