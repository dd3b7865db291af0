/*
 * Like the single-target actions, but carries a second value, argument, that each kind casts next
 * to target. Kinds 0 and 2 return the result of the call they make, and the other kinds return
 * Unit.
 */
package app.braze.thunks

import android.view.View
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.zalvator.app.databinding.ActivityCouponBinding
import com.zalvator.app.ui.coupon.CouponActivity
import com.zalvator.model.model.cart.UnavailableProductModel

// Runs one of several small actions on two captured values, picked by kind.
class ProductCouponAction(val kind: Int, val target: Any?, val argument: Any?) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> Braze.c(target as String, argument as BrazeProperties)
        1 -> {
            (target as UnavailableProductModel).id?.let { (argument as ((String, Boolean) -> Unit)).invoke(it, false) }
            Unit
        }
        2 -> com.braze.events.d.a(target as Class<*>, argument as com.braze.events.d)
        else -> {
            (target as ActivityCouponBinding).layoutError.visibility = View.GONE
            (argument as CouponActivity).couponViewModel.input.getBestCouponByOriginPage(couponCode = argument.selectedCoupon?.couponCode)
            Unit
        }
    }
}
