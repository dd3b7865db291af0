/*
 * Three load states for recommended sellers; Success wraps a single GetRecommendedSellerModel, and
 * Error and Loading are singletons without data.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.model.model.seller.GetRecommendedSellerModel

sealed interface RecommendedShopUiState {

    data class Success(
        val sellers: GetRecommendedSellerModel
    ) : RecommendedShopUiState

    data object Error : RecommendedShopUiState

    data object Loading : RecommendedShopUiState
}
