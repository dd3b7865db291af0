/*
 * Three load states for products related by category.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.model.model.product.ProductModel

sealed interface RelatedProductWithCategoryUiState {

    /**
     * Success holds full ProductModel items, not the ProductListing type that the recently viewed
     * and recommended product states use.
     */
    data class Success(
        val products: List<ProductModel>
    ) : RelatedProductWithCategoryUiState

    data object Error : RelatedProductWithCategoryUiState

    data object Loading : RelatedProductWithCategoryUiState
}
