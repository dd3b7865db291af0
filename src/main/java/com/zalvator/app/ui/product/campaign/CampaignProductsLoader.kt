package com.zalvator.app.ui.product.campaign

import androidx.paging.cachedIn

import com.zalvator.extension.toDefaultValue
import com.zalvator.data.data.remote.product.listing.product.mapProductListingRequestForCampaigns
import com.zalvator.model.model.campaign.CampaignsCarouselModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * Loads the products of a campaign into the paging data of [ProductListingCampaignViewModelImpl].
 *
 * Builds a GetProductListingRequest from the campaign tag id, obtains a PagingData
 * flow from productListingPagingUseCase, converts it into a StateFlow, then collects
 * it, emitting every value into productListPagingData.
 */
object CampaignProductsLoader {

    /**
     * Build and load campaign products.
     *
     * 1. If retryDelay <= 0: set the error state in the view model and return
     * 2. Build the request via mapProductListingRequestForCampaigns(
     *       campaign tag id, 10, 1, "shoptab")
     * 3. pagingFlow = productListingPagingUseCase.execute(request), dropping errors
     * 4. stateFlow = pagingFlow.cachedIn(collectorScope).stateIn(collectorScope)
     * 5. collect { productListPagingData.emit(it) }
     *
     * @param collectorScope The CoroutineScope that caches and collects the paging flow
     */
    suspend fun ProductListingCampaignViewModelImpl.loadCampaignProducts(
        campaign: CampaignsCarouselModel,
        retryDelay: Long,
        collectorScope: CoroutineScope,
    ) {
        // Step 1: error state for a non-positive value
        if (retryDelay <= 0L) {
            // Retried compare-and-set: if another writer changes the value between the read and
            // the set, the value is read again, so Error always ends up set.
            val uiState = _flashSaleCarouselUiState
            var oldVal = uiState.value
            while (!uiState.compareAndSet(oldVal, FlashSaleCarouselUiState.Error)) {
                oldVal = uiState.value
            }
            // Returning here means no request is built and nothing is emitted into the paging
            // data.
            return
        }

        // Step 2: build request
        val campaignTagId = campaign.campaignTagId.toDefaultValue()
        // The request asks for page 1 with a page size of 10; a missing tag id is replaced by
        // toDefaultValue before use.
        val requestParams = mapProductListingRequestForCampaigns(
            campaignTagId,
            10,
            1,
            "shoptab",
        )

        // Step 3: execute paging use case, errors are dropped
        val pagingFlow = getProductListingPagingUseCase.execute(requestParams).filterNotNull()
            .catch { }

        // Step 4: cache + convert to StateFlow
        val stateFlow = pagingFlow.cachedIn(collectorScope).stateIn(collectorScope)

        // Step 5: collect and emit into productListPagingData
        stateFlow.collect { _productListPagingData.emit(it) }
    }
}
