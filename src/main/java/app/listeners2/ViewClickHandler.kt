/*
 * Serves two click handlers chosen by index. Index 0 sends the coupon code typed on the coupon
 * screen for validation through the view model, or puts an error on the input field when it is
 * empty. Any other index forwards a balloon click to an optional listener, then dismisses the
 * balloon if its builder asks for that.
 */
package app.listeners2

import android.view.View
import com.zalvator.app.databinding.ActivityCouponBinding
import com.zalvator.app.ui.coupon.CouponActivity
import com.zalvator.data.data.remote.cart.coupon.ValidateCouponRequest
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.coupon.CouponModel
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.OnBalloonClickListener
import collections.ListFactory

class ViewClickHandler(
     private val index: Int,
     private val first: Any?,
     private val second: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                // Applies and validates the entered coupon code, or shows an error when empty
                val binding = first as ActivityCouponBinding
                val text = binding.etCode.text
                val activity = second as CouponActivity
                // Only an empty field is rejected here; a code made only of spaces is still sent.
                if (!text.isNullOrEmpty()) {
                    // The code is first stored on the view model input. The request is then built
                    // from that stored value as a single-element list.
                    activity.viewModel.input.couponCode = CouponModel(binding.etCode.text.toString())
                    activity.viewModel.input.validateCoupon(
                        ValidateCouponRequest(
                            ListFactory.listOf(activity.viewModel.input.couponCode?.couponCode.toDefaultValue())
                        )
                    )
                } else {
                    binding.layoutEditCode.error = activity.getString(R.string.enter_discount_code)
                }
            }
            else -> {
                val balloon = second as Balloon
                val listener = first as OnBalloonClickListener?
                listener?.onBalloonClick(view)
                if (balloon.builder.dismissWhenClicked) {
                    balloon.dismiss()
                }
            }
        }
    }

}
