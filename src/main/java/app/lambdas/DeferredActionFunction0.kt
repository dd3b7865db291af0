package app.lambdas

import androidx.activity.ComponentActivity
import com.zalvator.app.ui.payment.compose.card.PaymentMyCardViewModel
import com.zalvator.app.ui.seller.compose.viewmodel.SellerComposeViewModel
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel
import com.zalvator.routable.AppRoutable
import kotlin.jvm.internal.Ref

/**
 * Names come from captured variables; each kind reads the two captures as different types.
 */
internal class DeferredActionFunction0(private val kind: Int, val `$analytics`: Any?, val `$header`: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val header = `$header` as ProductComparisonInfoModel.Header
            // A null mobileMetaUrl becomes the default value, while the header key is passed as it
            // is.
            val url = header.mobileMetaUrl.toDefaultValue()
            val key = header.key
            (`$analytics` as Function2<Any?, Any?, Any?>).invoke(url, key)
            Unit
        }
        1 -> {
            (`$analytics` as AppRoutable).toMain(`$header` as ComponentActivity)
            Unit
        }
        2 -> {
            // A null callback makes this kind do nothing, and the view model is not touched.
            val callback = `$analytics` as Function2<Any?, Any?, Any?>?
            if (callback != null) {
                val viewModel = `$header` as SellerComposeViewModel
                // The seller id is turned into its default value when null; guest mode is read at
                // click time.
                callback.invoke(viewModel.sellerId.toDefaultValue(), viewModel.input.isGuestMode)
            }
            Unit
        }
        else -> {
            // The card id is read from the shared reference when invoked, so it reflects the
            // latest assignment; null skips deletion.
            val element = (`$analytics` as Ref.ObjectRef<*>).element as String?
            if (element != null) {
                (`$header` as PaymentMyCardViewModel).input.deleteCreditCard(element)
            }
            Unit
        }
    }
}
