/*
 * Tracks the estimated loyalty points as loading, error, or a member case that holds the estimate.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import com.zalvator.model.model.loyalty.EstimatedPointModel

sealed class LoyaltyPointState {
    data object Loading : LoyaltyPointState()

    /**
     * Only this case carries an EstimatedPointModel.
     */
    data class Member(val estimatedPointModel: EstimatedPointModel) : LoyaltyPointState()

    data object Error : LoyaltyPointState()
}
