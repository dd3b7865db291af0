/*
 * Three sealed states for fetching a best-price model.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.product.bestprice.ProductBestPriceModel

sealed interface FinalPriceUiState {

    data object Loading : FinalPriceUiState

    data class Success(
        val data: ProductBestPriceModel?,
    ) : FinalPriceUiState

    data object Error : FinalPriceUiState
}
