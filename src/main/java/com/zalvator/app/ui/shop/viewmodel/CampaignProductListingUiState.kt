package com.zalvator.app.ui.shop.viewmodel

import com.zalvator.model.model.product.ProductModel

/**
 * The flash sale carousel on the Shop tab: loading, its products, or hidden when there is no
 * running flash sale.
 */
sealed interface CampaignProductListingUiState {
    data object Loading : CampaignProductListingUiState
    data class Success(val productList: List<ProductModel>) : CampaignProductListingUiState
    data object Hide : CampaignProductListingUiState
}
