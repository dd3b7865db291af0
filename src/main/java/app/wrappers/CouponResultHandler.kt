/*
 * Hands a coupon chosen in another activity to CheckoutComposeActivity, which fetches the
 * quotation summary with it. The same query object is also cast to a function in apply and to a
 * String in getApiEndpoint, so each entry point requires query to have the matching type.
 */
package app.wrappers

import android.net.Uri

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function

import com.braze.Braze
import com.braze.IBrazeEndpointProvider
import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.model.model.product.coupon.CouponModel

class CouponResultHandler(
    val query: Any
) : Function<Any?, Any?>, IBrazeEndpointProvider, ActivityResultCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any?): Any? {
        val function = query as (Any) -> Any?
        return function(input as List<*>)
    }

    override fun getApiEndpoint(endpoint: Uri): Uri =
        Braze.Companion.b(endpoint, query as String)

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        // -1 equals Activity.RESULT_OK. Any other code, or a missing intent, extras bundle or
        // COUPON parcel, leaves checkout unchanged.
        if (activityResult.resultCode == -1) {
            val data = activityResult.data
            if (data != null) {
                val suggestions = data.extras
                if (suggestions != null) {
                    val coupon = suggestions.getParcelableCompat("COUPON", CouponModel::class.java)
                    if (coupon != null) {
                        val activity = query as CheckoutComposeActivity
                        // coupons gets a list holding only the returned coupon.
                        activity.getViewModel().getInput().fetchQuotationSummary(
                            coupons = listOf(coupon)
                        )
                    }
                }
            }
        }
    }
}
