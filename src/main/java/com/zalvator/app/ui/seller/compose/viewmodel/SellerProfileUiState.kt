/*
 * Models the four states of the seller profile screen, which the body slot switches on.
 */
package com.zalvator.app.ui.seller.compose.viewmodel

import com.zalvator.model.model.seller.SellerProfileModel

sealed interface SellerProfileUiState {

    data object Loading : SellerProfileUiState

    /**
     * Both fields have defaults, so Success() carries a null profile, for which the header slot
     * draws nothing.
     */
    data class Success(
        val sellerProfile: SellerProfileModel? = null,
        val hasIdea: Boolean? = false,
    ) : SellerProfileUiState

    data object SellerBanned : SellerProfileUiState

    data object Error : SellerProfileUiState
}
