/*
 * Runs one of four deferred actions chosen by kind. Kind 0 hands a comparison header's meta URL
 * and key to a callback. Kind 1 navigates to main. Kind 2 passes the seller id and guest mode to
 * an optional callback. Every other kind deletes a card.
 */
package app.lambdas

import androidx.activity.ComponentActivity
import com.zalvator.app.ui.payment.compose.card.PaymentMyCardViewModel
import com.zalvator.app.ui.seller.compose.viewmodel.SellerComposeViewModel
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel
import com.zalvator.routable.AppRoutable
import kotlin.jvm.internal.Ref

/**
 * Each kind reads the two captured values, first and second, as different types.
 */
internal class DeferredActionFunction0(private val kind: Int, val first: Any?, val second: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val header = second as ProductComparisonInfoModel.Header
            val url = header.mobileMetaUrl.toDefaultValue()
            val key = header.key
            (first as Function2<Any?, Any?, Any?>).invoke(url, key)
            Unit
        }
        1 -> {
            (first as AppRoutable).toMain(second as ComponentActivity)
            Unit
        }
        2 -> {
            // When the callback is null, the call is skipped and the view model is never read.
            val callback = first as Function2<Any?, Any?, Any?>?
            if (callback != null) {
                val viewModel = second as SellerComposeViewModel
                callback.invoke(viewModel.sellerId.toDefaultValue(), viewModel.input.isGuestMode)
            }
            Unit
        }
        else -> {
            // The ref is read at invoke time, so the latest value put into it is used; a null
            // value deletes nothing.
            val element = (first as Ref.ObjectRef<*>).element as String?
            if (element != null) {
                (second as PaymentMyCardViewModel).input.deleteCreditCard(element)
            }
            Unit
        }
    }
}
