/*
 * Runs the payment-success screen's startup requests when the lifecycle reaches ON_CREATE. It
 * fetches estimated points from the discounted total, asks whether a booking popup should show for
 * the order's sellers and products, and sends an ad-click tracking event. Every other lifecycle
 * event is ignored.
 */
package vb

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentSuccessViewModel
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.args.PaymentSuccessArgs
import com.zalvator.model.model.payment.v2.PaymentTransactionDetailModel

class PaymentSuccessLifecycleObserver(
    val transactionDetail: PaymentTransactionDetailModel,
    val viewModel: PaymentSuccessViewModel,
    val args: PaymentSuccessArgs
) : (LifecycleOwner, Lifecycle.Event) -> Unit {

    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            val finalAmount = transactionDetail.metaData?.checkoutSummary?.totalPriceAfterDiscount
            // The points fetch is skipped when metaData, checkoutSummary or the discounted total
            // is null. The popup inquiry and tracking calls still run.
            finalAmount?.let {
                viewModel.input.fetchEstimatePoint(
                    it,
                    args.isRetryPayment,
                    args.paymentMethod
                )
            }
            // The order number and seller ids go through toDefaultValue before the inquiry. The
            // products are passed unchanged.
            viewModel.input.inquiryBookingPopup(
                args.orderNo.toDefaultValue(),
                args.sellerIds.toDefaultValue(),
                args.products
            )
            viewModel.input.sendTrackingAdButlerClicked(args.products)
        }
    }
}
