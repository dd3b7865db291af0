/*
 * Requests a loyalty point estimate for the paid amount; a success goes to EstimatePointCollector,
 * while any upstream failure tracks completion without points and sets the Error state.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import com.zalvator.data.data.remote.loyalty.CalculateEstimatePointRequest
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import kotlinx.coroutines.flow.catch

suspend fun PaymentSuccessViewModelImpl.estimatePoint(
    amount: Double,
    channel: PaymentMethodChannel,
    shouldTrack: Boolean,
) {
    postCalculateEstimatedPointUseCase.execute(
        param = CalculateEstimatePointRequest(amount),
    ).catch {
        handleEstimatePointError(channel, shouldTrack)
    }.collect(EstimatePointCollector(this, channel, shouldTrack))
}
