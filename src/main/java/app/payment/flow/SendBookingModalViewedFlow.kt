/*
 * Sends a booking-modal-viewed analytics event through the view model's use case and suspends
 * until that flow completes.
 */
package app.payment.flow

import com.zalvator.app.ui.payment.compose.viewmodel.PaymentSuccessViewModelImpl
import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import com.zalvator.domain.usecase.common.analytics.SendBookingModalViewedEventUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class SendBookingModalViewedFlow(
    private val viewModel: PaymentSuccessViewModelImpl,
    private val bookingId: String,
    private val modalSource: String,
    private val analyticsRequests: List<ProductAnalyticsRequest>
) {
    suspend operator fun invoke() {
        // The constructor values go into one Request that runs on the IO dispatcher. Errors are
        // swallowed and emitted values are dropped, so invoke returns normally whether the send
        // succeeds or fails.
        viewModel.sendBookingModalViewedEventUseCase.invoke(
            SendBookingModalViewedEventUseCase.Request(bookingId, modalSource, analyticsRequests),
            viewModel.coroutineDispatcherProvider.io
        )
            .catch { /* ignored */ }
            .collect { /* Do Nothing */ }
    }
}
