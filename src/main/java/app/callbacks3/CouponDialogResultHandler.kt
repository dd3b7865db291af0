package app.callbacks3

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zalvator.app.ui.cart.MyCartV2Activity
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.model.model.product.coupon.CouponModel

/**
 * The coupon screen's result for the cart activity (the only kind built, 1): the returned coupon
 * is applied, then the cart reloads so it picks the coupon up.
 */
class CouponDialogResultHandler(
    val target: Any,
    val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val coupon = result.data?.extras?.getParcelableCompat("COUPON", CouponModel::class.java) ?: return
        val activity = target as MyCartV2Activity
        activity.viewModel.input.updateAppliedCoupon(coupon)
        activity.viewModel.input.reloadMyCart()
    }
}
