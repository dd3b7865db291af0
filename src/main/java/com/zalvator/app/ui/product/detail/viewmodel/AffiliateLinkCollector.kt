/*
 * Turns each generated affiliate link into a success state on the view model's affiliate-link
 * state flow, tagged with the product id given at construction.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.affiliate.AffiliateGenerateLinkModel
import kotlinx.coroutines.flow.FlowCollector

class AffiliateLinkCollector(
    private val viewModel: ProductDetailViewModelImpl,
    private val productId: String,
) : FlowCollector<AffiliateGenerateLinkModel> {

    override suspend fun emit(value: AffiliateGenerateLinkModel) {
        viewModel.generateAffUiStateFlow.value =
            GenerateAFFUiState.GenerateAFFLinkSuccess(value.affiliateLink, productId)
    }
}
