/*
 * Four states for the unified products section: loading, error, success with non-null data, and a
 * Hide state kept separate from error.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.product.unified.UnifiedProductModel

sealed interface UnifiedProductsUiState {
    data class Success(val data: UnifiedProductModel) : UnifiedProductsUiState

    data object Loading : UnifiedProductsUiState

    data object Error : UnifiedProductsUiState

    data object Hide : UnifiedProductsUiState
}
