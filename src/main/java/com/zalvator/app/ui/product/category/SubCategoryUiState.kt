/*
 * Models the sub-category panel's three states, with Success carrying the loaded model.
 */
package com.zalvator.app.ui.product.category

import com.zalvator.model.model.category.SubCategoryModel

sealed class SubCategoryUiState {

    data object Loading : SubCategoryUiState()

    data object Error : SubCategoryUiState()

    data class Success(val subCategory: SubCategoryModel) : SubCategoryUiState()
}
