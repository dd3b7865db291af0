/*
 * Lists the four states a seller category screen can be in; only Success carries the category
 * list.
 */
package com.zalvator.app.ui.seller.compose.category.viewmodel

import com.zalvator.data.data.remote.seller.category.SellerCategoryResponse

sealed interface SellerCategoryUiState {
    data class Success(val data: List<SellerCategoryResponse>) : SellerCategoryUiState
    data object Loading : SellerCategoryUiState
    data object Error : SellerCategoryUiState
    data object Empty : SellerCategoryUiState
}
