/*
 * Reports a completed payment-method selection to analytics by building a request and running the
 * use case on the IO dispatcher. The flow is collected to completion, each emitted value is
 * discarded, and any thrown error is caught and dropped. perform therefore returns normally
 * however the event send ends.
 */
package checkout.actions

import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModelImpl
import com.zalvator.domain.usecase.common.analytics.SendPaymentMethodSelectionCompletedEventUseCase
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod
import com.zalvator.model.model.payment.v2.PaymentMethodMobileBanking
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

internal class PaymentMethodSelectedEventAction(
  private val method: CheckoutPaymentMethod,
  private val viewModel: CheckoutViewModelImpl
) {

  suspend fun perform() {
    val request = SendPaymentMethodSelectionCompletedEventUseCase.Request(
      paymentMethod = method.paymentType.analyticValue,
      bankName = viewModel.localizedResources.getString(
        PaymentMethodMobileBanking.from((method as? RecentPaymentMethodModel)?.paymentDetail).appName
      ),
      AnalyticsPropertiesValue.PageEntryPointData.Payment.PAYMENT_METHOD_SELECTION_COMPLETED
    )
    // catch sits before collect, so errors from the use case flow reach ErrorCatchHandler instead
    // of the caller.
    viewModel.sendPaymentMethodSelectionCompletedEventUseCase(request, viewModel.coroutineDispatcherProvider.io)
      .catch { ErrorCatchHandler.handle(this, it) }
      .collect(UnitFlowCollector)
  }

  /**
   * Emits nothing on error, so the flow just completes.
   */
  object ErrorCatchHandler {
    suspend fun handle(collector: FlowCollector<Unit>, e: Throwable) = Unit
  }

  /**
   * Accepts each Unit and does nothing with it; it exists only to drive collection.
   */
  object UnitFlowCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = Unit
  }
}
