package com.zalvator.app.ui.seller.compose.product.viewmodel

import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel

/**
 * State of a product carousel on the seller's page; type says which carousel a Success holds.
 */
sealed interface SellerCarouselUiState {

    data object Loading : SellerCarouselUiState

    data object Error : SellerCarouselUiState

    data class Success(
        val type: Type? = null,
        val productListing: PaginationModel<ProductModel>
    ) : SellerCarouselUiState

    enum class Type {
        RECOMMEND,
        RECOMMENDED,
        EXPERIMENT,
        SELLERS_PICK,
        BEST_SELLING
    }
}
