/*
 * Click callback that ignores the button and passes the bound coupon model to the holder's
 * onActionCode. It does nothing when onActionCode is null.
 */
package app.coupon.click

import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.coupon.viewholder.CouponViewHolder
import com.zalvator.model.model.product.coupon.CouponModel

class CouponClickHandler(
    private val holder: CouponViewHolder,
    private val model: CouponModel
) : (MaterialButton) -> Unit {
    override fun invoke(btn: MaterialButton) {
        holder.onActionCode?.invoke(model)
    }
}
