/*
 * Models the registration screen as Loading, Error, or Success, which holds the profile, the
 * follower data and a nullable category list. Loading and Error carry no data, so screen details
 * come only with Success.
 */
package com.zalvator.app.ui.affiliate.viewmodel

import com.zalvator.model.model.affiliate.AffiliateCategoriesModel
import com.zalvator.model.model.affiliate.AffiliateRegisterFollowerModel
import com.zalvator.model.model.profile.ProfileModel

sealed interface AffiliateRegistrationUiState {
    data object Loading : AffiliateRegistrationUiState

    data object Error : AffiliateRegistrationUiState

    data class Success(
        val profileModel: ProfileModel,
        val registerFollowerModel: AffiliateRegisterFollowerModel,
        val affiliateCategoryInfoModelList:
            List<AffiliateCategoriesModel.AffiliateCategoryInfoModel>?
    ) : AffiliateRegistrationUiState
}
