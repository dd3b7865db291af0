/*
 * Drives the booking popup by streaming delivery booking inquiry results for one booking through a
 * popup transform and into a booking state collector.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import kotlinx.coroutines.flow.transformLatest

class InquiryBookingPopupBlock(
    private val viewModel: PaymentSuccessViewModelImpl,
    private val bookingId: String,
    private val requests: List<ProductAnalyticsRequest>,
    private val items: List<String>
) {
    suspend operator fun invoke() {
        // transformLatest cancels the popup transform still running for an earlier result once a
        // newer result arrives.
        viewModel.inquiryDeliveryBooking(bookingId).transformLatest(
            InquiryBookingPopupTransform(viewModel, bookingId, requests, items)
        ).collect(
            BookingStateCollector(viewModel)
        )
    }
}
