package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.data.data.remote.affiliate.AffiliateGenerateLinkRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Generates an affiliate link for the current product and emits [GenerateAFFUiState] states
 * (Loading / GenerateAFFLinkSuccess); failures are sent as [ShareLinkUiState.Error].
 * Tracks the product-viewed event once collection ends.
 */
class GenerateAffiliateLinkJob(
    private val viewModel: ProductDetailViewModelImpl,
    private val product: ProductModel?,
    private val productId: String,
) {
    /**
     * The order onStart, onCompletion, catch matters: completion hides loading on both success and
     * failure, and catch sits last so errors from the use case reach it.
     */
    suspend fun run() {
        viewModel.generatedAffiliateLinkUseCase.execute(
            AffiliateGenerateLinkRequest(product?.id.toDefaultValue()),
        ).filterNotNull()
            .onStart(GenerateLinkStartHandler(viewModel))
            .onCompletion(GenerateLinkCompleteHandler(viewModel))
            .catch(GenerateLinkErrorHandler(viewModel))
            .collect(AffiliateLinkCollector(viewModel, productId))
        // Runs only after collection finishes without rethrowing, since catch absorbs upstream
        // errors; a null product still requests with the default id.
        viewModel.eventProductViewedShared(true)
    }
}
