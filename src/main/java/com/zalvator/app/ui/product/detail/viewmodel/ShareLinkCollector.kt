/*
 * Collects share-link loading flags. Each value is posted to the variant flag, and a successful
 * share-link result is emitted again with sharing off before the product is fetched again.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull

class ShareLinkCollector<T>(private val impl: ProductDetailViewModelImpl) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        handleShareLinkState(value)
    }

    private suspend fun handleShareLinkState(shareLinkLoading: Boolean) {
        with(impl) {
            skuChangeVariantFlag.postValue(shareLinkLoading)
            // firstOrNull suspends until the first value arrives, or gives null if the flow
            // completes empty.
            val shareLinkUiEventValue = shareLinkUiEvent.firstOrNull()
            if (shareLinkUiEventValue is ShareLinkUiState.GenerateShareLinkSuccess) {
                shareLinkInfoPending = true
                shareLinkUiEvent.emit(shareLinkUiEventValue.copy(shouldShare = false))
                fetchProduct(productId)
            }
        }
    }
}
