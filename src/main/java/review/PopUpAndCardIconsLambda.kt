/*
 * Holds three small lambdas, picked by kind. Kinds 0 and 1 make a pop-up-to step inclusive, so the
 * target destination is popped as well. Kind 2 fills a lazy list with four card type icons. Any
 * other kind accepts an affiliate registration action and does nothing with it.
 */
package review

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.navigation.PopUpToBuilder

import com.zalvator.app.ui.affiliate.model.AffiliateRegistrationAction
import com.zalvator.di.R
import com.zalvator.app.ui.payment.compose.card.add.PaymentCardTypeIcon

internal class PopUpAndCardIconsLambda(
    private val kind: Int,
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any =
        when (kind) {
            0 -> (p0 as PopUpToBuilder).let { it.inclusive = true }
            1 -> (p0 as PopUpToBuilder).let { it.inclusive = true }
            2 -> (p0 as LazyListScope).let {
                // The order of this list is the order in which the icons are shown.
                val list = listOf(
                    R.drawable.ic_credit_visa_line,
                    R.drawable.ic_credit_master_line,
                    R.drawable.ic_credit_unionpay_line,
                    R.drawable.ic_credit_jcb_line,
                )
                it.items(list) { iconRes ->
                    PaymentCardTypeIcon(iconRes)
                }
            }

            else -> (p0 as AffiliateRegistrationAction).let { Unit }
        }
}
