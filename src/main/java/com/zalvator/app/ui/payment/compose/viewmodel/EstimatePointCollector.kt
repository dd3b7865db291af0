/*
 * Handles a successful loyalty point estimate by first recording payment-flow completion with the
 * estimated points as an Int, then publishing a Member loyalty state that holds the whole model.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import com.zalvator.model.model.loyalty.EstimatedPointModel
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class EstimatePointCollector(
    private val viewModel: PaymentSuccessViewModelImpl,
    private val channel: PaymentMethodChannel,
    private val shouldTrack: Boolean,
) : FlowCollector<EstimatedPointModel> {

    override suspend fun emit(value: EstimatedPointModel) {
        onEstimatePoint(value)
    }

    private suspend fun onEstimatePoint(estimatedPointModel: EstimatedPointModel) {
        viewModel.fetchEstimatePointTrackSendPaymentFlowComplete(
            channel, shouldTrack, estimatedPointModel.estimatedPoint?.toInt()
        )
        // This runs after tracking, so the state changes only once the tracking call returns.
        viewModel._loyaltyPointState.update { LoyaltyPointState.Member(estimatedPointModel) }
    }
}
