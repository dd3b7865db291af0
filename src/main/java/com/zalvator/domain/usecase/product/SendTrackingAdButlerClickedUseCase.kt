/*
 * Reports ad clicks only for the products that the in-memory ads datasource has recorded clicks
 * for. Each product is mapped to a seller-SKU key, and the keys are looked up together. Matching
 * products are mapped to click requests, which the analytics repository posts to the given ads
 * performance URL.
 */
package com.zalvator.domain.usecase.product

import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import com.zalvator.data.data.remote.analytics.mapAdButlerClickedRequest
import com.zalvator.data.data.remote.analytics.mapSellerSkuKey
import com.zalvator.domain.memory.ads.AdsInMemoryDatasource
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow

class SendTrackingAdButlerClickedUseCase(
    private val repository: AdsInMemoryDatasource,
    private val analyticsRepository: AnalyticsRepository,
) : UseCase2<SendTrackingAdButlerClickedUseCase.Params, Unit>() {

    override suspend fun execute(parameters: Params): Flow<Unit> {
        val sellerSkuKeys = parameters.productAnalytics.map { it.mapSellerSkuKey() }
        val adsItemClicks = repository.getAdsItemClick(sellerSkuKeys)
        // Matches on SKU number. If no clicks were found, the repository is still called with an
        // empty list.
        val adsButlerAnalytics = parameters.productAnalytics.filter { it.skuNumber in adsItemClicks }
        val adsPerformanceUrl = parameters.adsPerformanceUrl

        val viewedRequest = adsButlerAnalytics.map { it.mapAdButlerClickedRequest() }

        return analyticsRepository.sendTrackingAdButlerClicked(adsPerformanceUrl, viewedRequest)
    }

    data class Params(
        val productAnalytics: List<ProductAnalyticsRequest>,
        val adsPerformanceUrl: String,
    )
}
