/*
 * Holds a loyalty screen's state as exactly one of three cases: still loading, failed, or loaded
 * with the profile, the activity point list and the register config together.
 */
package com.zalvator.app.ui.loyalty.personalization.viewmodel

import com.zalvator.model.model.loyalty.LoyaltyRegisterConfigModel
import com.zalvator.model.model.loyalty.personalization.LoyaltyActivityPointUiModel
import com.zalvator.model.model.profile.ProfileModel

sealed class LoyaltyUiState {
    data object Loading: LoyaltyUiState()

    data class Success(
        val profile: ProfileModel,
        val status: List<LoyaltyActivityPointUiModel>,
        val config: LoyaltyRegisterConfigModel,
    ): LoyaltyUiState()

    data object Error: LoyaltyUiState()
}
