package com.zalvator.app.ui.payment.compose.viewmodel

import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import kotlinx.coroutines.flow.update

// Tracks the completed payment without points and marks the loyalty state as failed.
suspend fun PaymentSuccessViewModelImpl.handleEstimatePointError(
    channel: PaymentMethodChannel,
    shouldTrack: Boolean,
) {
    fetchEstimatePointTrackSendPaymentFlowComplete(
        channel,
        shouldTrack,
        null
    )
    // Runs after tracking, so the state turns to Error only once tracking has finished.
    _loyaltyPointState.update { LoyaltyPointState.Error }
}
