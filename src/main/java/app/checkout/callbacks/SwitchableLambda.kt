/*
 * Routes one untyped callback by tag. Tag 0 reports a failed payment flow to the mobile banking
 * verification view model, using the channel's analytics value and the passed error code, which
 * may be null. Any other tag calls the stored options function with the stored options and ignores
 * the value passed in.
 */
package app.checkout.callbacks

import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingVerificationViewModel
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel

class SwitchableLambda(
    private val tag: Int,
    private val target: Any?,
    private val argument: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (tag) {
            0 -> {
                val errorCode = value as String?
                (target as PaymentMobileBankingVerificationViewModel).input.sendEventPaymentFlowCompleted(
                    paymentMethod = (argument as PaymentMethodChannel).analyticValue,
                    isSuccess = false,
                    isRetryPayment = false,
                    failureCode = errorCode
                )
            }
            else -> {
                (target as ((ProductSearchFilterModel.Options) -> Unit)).invoke(argument as ProductSearchFilterModel.Options)
            }
        }
    }
}
