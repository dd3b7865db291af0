/*
 * Follower-loading states: Loading, Error, or Success carrying the follower model.
 */
package com.zalvator.app.ui.affiliate.viewmodel

import com.zalvator.model.model.affiliate.AffiliateRegisterFollowerModel

sealed interface AffiliateGetFollowersUiState {
    data object Loading : AffiliateGetFollowersUiState

    /**
     * Success can hold a null model.
     */
    data class Success(val followerModel: AffiliateRegisterFollowerModel?) : AffiliateGetFollowersUiState

    data object Error : AffiliateGetFollowersUiState
}
