/*
 * Defines an abstract view model contract: commands go in through the Input methods, and state
 * comes out through two StateFlows that observers collect. Concrete subclasses supply all
 * behavior.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import kotlinx.coroutines.flow.StateFlow

abstract class PaymentSuccessViewModel : BaseViewModel() {
    abstract val input: Input

    /**
     * A StateFlow always holds a current value, so a new collector receives the latest state at
     * once.
     */
    abstract val bookingUiState: StateFlow<BookingUiState>

    abstract val loyaltyPointState: StateFlow<LoyaltyPointState>

    interface Input {

        fun inquiryBookingPopup(orderNo: String, sellerIds: List<String>, products: List<ProductAnalyticsRequest>)

        fun fetchEstimatePoint(grandTotal: Double, isRetryPayment: Boolean, paymentMethod: PaymentMethodChannel)

        fun eventBookingModalAccepted(orderNo: String, bookingType: String)

        fun eventBookingModalRejected(orderNo: String, bookingType: String)

        fun resetDeliveryBooking()

        fun sendTrackingAdButlerClicked(products: List<ProductAnalyticsRequest>)
    }
}
