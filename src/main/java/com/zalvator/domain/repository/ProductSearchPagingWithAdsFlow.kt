/*
 * Loads search pages that mix ads into products, with page state and item pools kept on the shared
 * repository. callService resolves the page, tries to fetch an ad template, fills the repository's
 * in-memory product pool, and the ad pool when a template exists, and publishes totals to
 * listingFlow. mapResponse then assembles the page from those pools, using the template slots when
 * ads are present and a deduplicated product batch otherwise. mapResponse relies on the
 * isFirstPage value that callService sets on the repository for the same load.
 */
package com.zalvator.domain.repository

import androidx.paging.PagingSource
import com.zalvator.data.data.remote.product.listing.product.GetProductItemResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchResponse
import com.zalvator.data.data.remote.product.listing.product.ProductListingAdsMapper
import com.zalvator.domain.memory.ads.GetProductInMemoryRequest
import com.zalvator.domain.repository.SearchDetailRepositoryImpl.Companion.DEFAULT_ALGOLIA_PAGE
import com.zalvator.domain.repository.SearchDetailRepositoryImpl.Companion.PAGE_LIMIT_PRODUCT
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.mapAdToDomain
import com.zalvator.model.model.product.analytics.mapToDomain as mapAnalyticsToDomain
import com.zalvator.model.model.product.listing.DetailProductListing
import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.flow.MutableStateFlow

class ProductSearchPagingWithAdsFlow(
    private val repository: SearchDetailRepositoryImpl,
    private val request: GetProductListingSearchRequest,
    private val pageSize: Int,
    private val listingFlow: MutableStateFlow<DetailProductListing?>
) : BasePagingFlow<ProductListingAdsMapper, ProductListing>(
    DEFAULT_PAGE_INDEX = DEFAULT_ALGOLIA_PAGE
) {

    /**
     * Publishes the product response's summary with its count raised by the ad count; for example
     * 120 products and 5 ads publish a count of 125.
     */
    private suspend fun emitDataDetail(
        response: GetProductListingSearchResponse,
        adMappingCount: Int?
    ) {
        listingFlow.emit(
            DetailProductListing(
                count = response.count.toDefaultValue() +
                        adMappingCount.toDefaultValue(),
                queryId = response.queryId,
                index = response.index,
                analytic = response.analytics?.mapAnalyticsToDomain()
            )
        )
    }

    /**
     * Runs inside repository.run, so isFirstPage, productMobileService and both in-memory
     * datasources here are the repository's members.
     */
    override suspend fun callService(
        params: PagingSource.LoadParams<Int>
    ): ProductListingAdsMapper = repository.run {
        val page = when {
            isForceReFetch() -> DEFAULT_ALGOLIA_PAGE
            else -> params.key ?: DEFAULT_ALGOLIA_PAGE
        }
        // The ad and product pool is fetched with a fixed 20-item limit and the user's filters. It
        // follows the pager's page, so each load adds the next products rather than the first
        // page again.
        val adsRequest = request.copy(page = page, limit = PAGE_LIMIT_PRODUCT)

        val pagingRequest = request.copy(
            page = page,
            limit = request.limit ?: pageSize
        )
        // isFirstPage is true only when the resolved page is DEFAULT_ALGOLIA_PAGE, which happens
        // on a load without a key or whenever the search term changed.
        isFirstPage = pagingRequest.page == DEFAULT_ALGOLIA_PAGE
        val testTemplate = try {
            productMobileService.getAdTemplates(
                pagingRequest.page.toDefaultValue(),
                pagingRequest.limit.toDefaultValue()
            )
        } catch (t: Exception) {
            // Any exception from the template call becomes null, so a failed template fetch takes
            // the products-only path instead of failing the load.
            null
        }
        if (testTemplate == null) {
            val adResponse = productListingSearchInMemoryDatasource.getAndStore(
                GetProductInMemoryRequest(isFirstPageLoad = isFirstPage, remoteRequest = adsRequest)
            )
            // Without a template no ads are stored, so the published count adds 0.
            emitDataDetail(adResponse, 0)
            ProductListingAdsMapper(
                products = adResponse
            )
        } else {
            val memoryRequest = GetProductInMemoryRequest(
                isFirstPage,
                adsRequest,
                testTemplate
            )
            val adsResponse = productListingSearchInMemoryDatasource.getAndStore(memoryRequest)
            // Both pools are filled from the same request; the published count uses the ad
            // datasource's adsAllCount, not the value returned here.
            val mappingAdsCount = adsInMemoryDatasource.getAndStore(memoryRequest)
            emitDataDetail(adsResponse, adsInMemoryDatasource.adsAllCount)
            ProductListingAdsMapper(
                templateAdsResponse = testTemplate,
                products = adsResponse,
                ads = mappingAdsCount
            )
        }
    }

    override fun isForceReFetch(): Boolean {
        // Only the search term is compared, and against lastAdsSearchRequest, which is kept apart
        // from the plain search's lastSearchRequest; a change in filters or sort alone keeps
        // following params.key.
        return repository.lastAdsSearchRequest?.searchTerm != request.searchTerm
    }

    override fun mapResponse(from: ProductListingAdsMapper): List<ProductListing> = repository.run {
        lastAdsSearchRequest = request
        if (isFirstPage) {
            // Clearing on the first page means deduplication spans all pages of one search but
            // starts over when the search restarts at page 0.
            seenObjectIds.clear()
        }
        // With a template, each slot is filled in order: "DATA" takes a product, and any other
        // value takes an ad or falls back to a product. Without a template, or with no ads, the
        // page is a plain distinct product batch of request.limit, or pageSize when it is unset.
        val pageItems = from.templateAdsResponse?.templates?.run {
            if (from.ads?.items.isNullOrEmpty()) {
                fetchDistinctProductItems(request.limit ?: pageSize)
            } else {
                arrayListOf<GetProductItemResponse>().apply {
                    this@run.forEach {
                        // Template slots are filled only while product data is still available
                        when {
                            // For example, a three-slot template whose middle value is not DATA
                            // yields a product, then an ad or a product when the ad pool is empty,
                            // then a product; slots reached after the product pool runs out, or
                            // that yield null, add nothing, so the page has at most as many items
                            // as the template has slots.
                            !productListingSearchInMemoryDatasource.hasCurrentData() -> null
                            it == "DATA" -> getNextProductItem()
                            else -> getNextAdAndProductItem()
                        }?.let { item -> add(item) }
                    }
                }
            }
        } ?: fetchDistinctProductItems(request.limit ?: pageSize)

        // Every item gets the same total, product count plus adsAllCount, and the same product and
        // ad analytics; only the product itself differs.
        pageItems.map { item ->
            val count = (from.products?.count.toDefaultValue()) +
                    adsInMemoryDatasource.adsAllCount
            val index = from.products?.index
            val queryId = from.products?.queryId
            val product = item.mapAdToDomain().apply { isShowFeedback = true }
            val analytics = from.products?.analytics?.mapAnalyticsToDomain()
            val analyticsAds = from.ads?.analytics?.mapAnalyticsToDomain()
            ProductListing(count, queryId, index, product, analytics, analyticsAds)
        }
    }
}
