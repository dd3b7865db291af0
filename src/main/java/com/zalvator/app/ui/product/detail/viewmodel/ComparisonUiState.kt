package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel

/**
 * The product comparison section: the badge first, then the comparison table on request.
 */
sealed class ComparisonUiState {
    /**
     * Nothing fetched yet.
     */
    data object Idle : ComparisonUiState()
    data object BadgeSuccess : ComparisonUiState()
    data object InfoLoading : ComparisonUiState()
    data object InfoLoadFail : ComparisonUiState()
    data object Error : ComparisonUiState()

    /**
     * The table for currentProductId against compareProductId; addingProductToCart holds the add
     * status per SKU.
     */
    data class InfoSuccess(
        val currentProductId: String?,
        val compareProductId: String?,
        val productComparisonInfo: ProductComparisonInfoModel,
        val addingProductToCart: Map<String, AddToCartStatus> = emptyMap(),
    ) : ComparisonUiState()

    enum class AddToCartStatus { LOADING, SUCCESS }
}
