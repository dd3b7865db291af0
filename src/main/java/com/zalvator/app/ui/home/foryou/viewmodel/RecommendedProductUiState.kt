/*
 * Two states for paged recommended products; unlike the other states here it has no Error case.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import androidx.paging.PagingData
import com.zalvator.model.model.product.listing.ProductListing

sealed interface RecommendedProductUiState  {
    data class Success(val products: PagingData<ProductListing>) : RecommendedProductUiState

    data object Loading: RecommendedProductUiState
}
