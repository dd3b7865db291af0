/*
 * Represents loading the profile for registration as loading, error, or a success that carries the
 * loaded ProfileModel.
 */
package com.zalvator.app.ui.affiliate.viewmodel

import com.zalvator.model.model.profile.ProfileModel

sealed interface AffiliateAgentRegistrationUiState {
    data object Loading : AffiliateAgentRegistrationUiState

    data object Error : AffiliateAgentRegistrationUiState

    data class Success(val profileModel: ProfileModel) : AffiliateAgentRegistrationUiState {
    }
}
