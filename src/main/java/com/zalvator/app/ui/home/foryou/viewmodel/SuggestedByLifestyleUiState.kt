/*
 * Three load states for products suggested by lifestyle.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.model.model.lifestyle.LifestyleModel
import com.zalvator.model.model.product.ProductModel

sealed interface SuggestedByLifestyleUiState {

    /**
     * The lifestyle is nullable, so Success can carry products with no lifestyle attached; callers
     * must handle null before reading it.
     */
    data class Success(
        val lifeStyle: LifestyleModel?,
        val products: List<ProductModel>
    ) : SuggestedByLifestyleUiState

    data object Error : SuggestedByLifestyleUiState

    data object Loading : SuggestedByLifestyleUiState
}
