/*
 * Loading or success states for producing a link; both success fields default to null.
 */
package com.zalvator.app.ui.product.detail.viewmodel

sealed class GenerateAFFUiState {
    data object Loading : GenerateAFFUiState()
    data class GenerateAFFLinkSuccess(
        val url: String? = null,
        val action: String? = null,
    ) : GenerateAFFUiState()
}
