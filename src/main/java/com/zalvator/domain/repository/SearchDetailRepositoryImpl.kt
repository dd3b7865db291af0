/*
 * Implements search: keyword suggestions, one-shot product, image, hashtag and comp-suggest
 * searches, two paged product searches and a locally built trending list. One-shot calls pair a
 * service call with a mapper in BaseServiceFlow, while the paged searches give a Pager a factory
 * for paging sources that read and write this repository's fields. Those fields hold the last
 * requests, the first-page flag and the seen object ids, so all paging sources built from one
 * repository share them. The public item-picking helpers pop from the in-memory product and ad
 * pools and are called by the ads paging source's mapResponse.
 */
package com.zalvator.domain.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.zalvator.data.data.remote.hashtag.HashtagMobileService
import com.zalvator.data.data.remote.product.ProductMobileService
import com.zalvator.data.data.remote.product.listing.product.GetProductItemResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchResponse
import com.zalvator.data.data.remote.search.SearchProductService
import com.zalvator.data.data.remote.search.compsuggest.CompSuggestRequest
import com.zalvator.data.data.remote.search.compsuggest.CompSuggestResponse
import com.zalvator.data.data.remote.search.hashtag.DataHashtagsResponse
import com.zalvator.data.data.remote.search.image.GetProductImageSearchResponse
import com.zalvator.data.data.remote.search.image.SearchByImageRequest
import com.zalvator.data.data.remote.search.suggestion.GetKeywordSuggestionResponse
import com.zalvator.data.data.remote.search.suggestion.KeywordSuggestionRequest
import com.zalvator.domain.memory.ads.AdsInMemoryDatasource
import com.zalvator.domain.memory.ads.ProductListingSearchInMemoryDatasource
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.detail.SearchDetailModel
import com.zalvator.model.model.detail.toDomainModel
import com.zalvator.model.model.detail.SearchHashtagModel
import com.zalvator.model.model.detail.toDomain
import com.zalvator.model.model.product.ProductImageSearchModel
import com.zalvator.model.model.product.mapToDomain as mapProductToDomain
import com.zalvator.model.model.product.listing.DetailProductListing
import com.zalvator.model.model.product.listing.GetProductListingSearchModel
import com.zalvator.model.model.product.listing.mapToDomain as mapListingSearchToDomain
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.model.model.search.SearchTrendingType
import com.zalvator.model.model.search.TrendingSearchModel
import com.zalvator.model.model.search.suggestion.KeywordSuggestionItemModel
import com.zalvator.model.model.search.suggestion.mapToDomain as mapSuggestionItemToDomain
import com.zalvator.repository.SearchDetailRepository
import com.zalvator.repository.common.PagingDataWrapper
import java.util.Collections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Holds the services and in-memory pools used by the search paging sources, which read and write
 * the mutable fields below directly.
 */
class SearchDetailRepositoryImpl(
    val searchProductService: SearchProductService,
    val productMobileService: ProductMobileService,
    val hashtagMobileService: HashtagMobileService,
    val productListingSearchInMemoryDatasource: ProductListingSearchInMemoryDatasource,
    val adsInMemoryDatasource: AdsInMemoryDatasource
) : SearchDetailRepository {

    /**
     * Written by ProductSearchPagingFlow.mapResponse and compared by its isForceReFetch to decide
     * whether to restart at page 0.
     */
    var lastSearchRequest: GetProductListingSearchRequest? = null
    /**
     * The ads paging source's counterpart to lastSearchRequest; only its searchTerm is compared.
     */
    var lastAdsSearchRequest: GetProductListingSearchRequest? = null
    /**
     * Set by the ads paging source's callService from the resolved page and read by its
     * mapResponse to decide whether to clear seenObjectIds.
     */
    var isFirstPage: Boolean = true
    /**
     * Object ids already handed out by getNextProductItem and getNextAdAndProductItem;
     * fetchDistinctProductItems neither reads nor adds to it.
     */
    val seenObjectIds: ArrayList<String> = arrayListOf()

    override suspend fun getKeywordSuggestion(
        payload: KeywordSuggestionRequest
    ): Flow<List<KeywordSuggestionItemModel>> {
        // Each one-shot search builds an anonymous BaseServiceFlow whose callService hits the
        // service and whose mapResponse converts the body; the result of execute is returned as
        // the Flow.
        return object : BaseServiceFlow<GetKeywordSuggestionResponse, List<KeywordSuggestionItemModel>>() {
            override suspend fun callService(): GetKeywordSuggestionResponse {
                return searchProductService.getKeywordSuggestion(payload)
            }

            override fun mapResponse(
                from: GetKeywordSuggestionResponse
            ): List<KeywordSuggestionItemModel> {
                // A null items list yields an empty list rather than an error.
                return from.items?.map { it.mapSuggestionItemToDomain() } ?: emptyList()
            }

        }.execute()
    }

    override suspend fun getProductSearch(
        request: GetProductListingSearchRequest
    ): Flow<GetProductListingSearchModel> {
        return object : BaseServiceFlow<GetProductListingSearchResponse, GetProductListingSearchModel>() {
            override suspend fun callService(): GetProductListingSearchResponse {
                return productMobileService.getSearchProducts(request)
            }

            override fun mapResponse(
                from: GetProductListingSearchResponse
            ): GetProductListingSearchModel {
                return from.mapListingSearchToDomain()
            }
        }.execute()
    }

    //paging source
    override suspend fun getProductSearchPaging(
        request: GetProductListingSearchRequest
    ): Flow<PagingDataWrapper<ProductListing>> {
        // Starts as null and is filled by the paging source's callService, so observers see no
        // summary until the first page loads.
        val detailProductListingFlow = MutableStateFlow<DetailProductListing?>(null)
        // With no request limit the page size is PAGE_LIMIT, 10, and prefetchDistance is half of
        // it, 5; a limit of 1 gives a prefetch distance of 0 by integer division.
        val pageSize = request.limit ?: PAGE_LIMIT
        // The factory builds a fresh paging source each time the Pager asks for one, and every
        // instance shares this repository, the same request and the same detail flow.
        val flow = Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = pageSize / 2
            ),
            pagingSourceFactory = {
                ProductSearchPagingFlow(
                    repository = this,
                    request = request,
                    pageSize = pageSize,
                    listingFlow = detailProductListingFlow
                )
            }
        ).flow

        // Each PagingData emission is paired with the same detail flow, so the UI can read totals
        // alongside the items.
        return flow.map {
            return@map PagingDataWrapper(
                pagingData = it,
                detailProductListingFlow = detailProductListingFlow
            )
        }
    }

    override suspend fun getProductSearchPagingWithAds(
        request: GetProductListingSearchRequest
    ): Flow<PagingDataWrapper<ProductListing>> {
        val detailProductListingFlow = MutableStateFlow<DetailProductListing?>(null)
        // Page size follows the same rule as the plain search, while the pool fetch inside the ads
        // source always asks for PAGE_LIMIT_PRODUCT items.
        val pageSize = request.limit ?: PAGE_LIMIT
        // Sources created here share isFirstPage, seenObjectIds and the in-memory pools on this
        // repository, so all of them draw from and deduplicate against the same state.
        val flow = Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = pageSize / 2
            ),
            pagingSourceFactory = {
                ProductSearchPagingWithAdsFlow(
                    repository = this,
                    request = request,
                    pageSize = pageSize,
                    listingFlow = detailProductListingFlow
                )
            }
        ).flow

        return flow.map {
            return@map PagingDataWrapper(
                pagingData = it,
                detailProductListingFlow = detailProductListingFlow
            )
        }
    }

    override suspend fun getSearchByImage(
        request: SearchByImageRequest
    ): Flow<ProductImageSearchModel> {
        return object : BaseServiceFlow<GetProductImageSearchResponse, ProductImageSearchModel>() {
            override suspend fun callService(): GetProductImageSearchResponse {
                return productMobileService.getSearchByImageProduct(request)
            }

            override fun mapResponse(
                from: GetProductImageSearchResponse
            ): ProductImageSearchModel {
                return from.mapProductToDomain()
            }
        }.execute()
    }

    override suspend fun getSearchDetail(request: CompSuggestRequest): Flow<SearchDetailModel> {
        return object : BaseServiceFlow<CompSuggestResponse, SearchDetailModel>() {
            override suspend fun callService(): CompSuggestResponse {
                return searchProductService.getCompSuggest(request)
            }

            override fun mapResponse(from: CompSuggestResponse): SearchDetailModel {
                return from.toDomainModel()
            }

        }.execute()
    }

    override suspend fun getSearchHashtag(query: String): Flow<List<SearchHashtagModel>> {
        return object : BaseServiceFlow<DataHashtagsResponse, List<SearchHashtagModel>>() {
            override suspend fun callService(): DataHashtagsResponse {
                return hashtagMobileService.getHashtag(query)
            }

            override fun mapResponse(from: DataHashtagsResponse): List<SearchHashtagModel> {
                // mapNotNull drops entries whose conversion returns null, and a null data list
                // gives an empty list.
                val hashtags = from.data?.mapNotNull {
                    it.toDomain()
                } ?: arrayListOf()
                return hashtags
            }
        }.execute()
    }

    override suspend fun getTrendingProduct(): Flow<List<TrendingSearchModel>> {
        // Each pair's first value is empty and only the second is used, as both id and text of the
        // trending entry.
        var banner = arrayListOf<Pair<String, String>>(
            "" to "โซฟา", "" to "เก้าอี้", "" to "เตียง",
            "" to "โต๊ะ", "" to "ชั้นวางของ", "" to "ตู้เสื้อผ้า",
            "" to "โต๊ะทำงาน", "" to "ตู้เย็น", "" to "steelcase",
            "" to "โคมไฟ", "" to "พรม", "" to "กระเบื้องยาง",
            "" to "ชั้น", "" to "โต๊ะกลาง", "" to "เครื่องซักผ้า",
            "" to "ชั้นวาง", "" to "modernform", "" to "กระจก",
            "" to "ที่นอน", "" to "ตู้รองเท้า", "" to "ergotrend",
        )
        // Shuffling on every call gives a different random selection each time.
        Collections.shuffle(banner)
        // With the 21 terms listed above the check always passes, so six shuffled terms are kept.
        if (banner.size > 5) {
            banner = banner.take(6) as ArrayList<Pair<String, String>>
        }
        return flowOf(banner.map {
            TrendingSearchModel(
                type = SearchTrendingType.PRODUCT,
                id = it.second,
                text = it.second
            )
        })
    }

    /**
     * Pops ads until one has an unseen objectId, records it and returns it; when the ad pool
     * returns null it falls back to getNextProductItem, so a slot meant for an ad can still be
     * filled by a product.
     */
    fun getNextAdAndProductItem(): GetProductItemResponse? {
        return adsInMemoryDatasource.popData()?.run {
            if (isObjectIdSeen(objectId)) {
                getNextAdAndProductItem()
            } else {
                seenObjectIds.add(objectId.toDefaultValue())
                this
            }
        } ?: getNextProductItem()
    }

    /**
     * Pops products, recursing past any whose objectId is already in seenObjectIds; a null pop is
     * not counted as seen, so after objectId.toDefaultValue() is recorded it is returned as null,
     * which callers skip.
     */
    fun getNextProductItem(): GetProductItemResponse? {
        return productListingSearchInMemoryDatasource.popData().run {
            if (isObjectIdSeen(this?.objectId)) {
                getNextProductItem()
            } else {
                seenObjectIds.add(this?.objectId.toDefaultValue())
                this
            }
        }
    }

    /**
     * Pops up to limit items. Items whose objectId repeats within the batch are dropped, and that
     * many more items are popped and appended, recursing until a batch has no repeats.
     */
    fun fetchDistinctProductItems(limit: Int): List<GetProductItemResponse> {
        // For example, limit 10 with two repeated ids pops 10, keeps 8 distinct items and asks for
        // 2 more; each recursive batch is appended without checking it against the items already
        // kept.
        val productItems = productListingSearchInMemoryDatasource.popDataRange(limit)

        // find duplicate data
        val distinctItems = productItems.distinctBy { it.objectId }
        val commonDataSize = productItems.size - distinctItems.size
        // Need more data for the request
        return if (commonDataSize > 0) {
            distinctItems + fetchDistinctProductItems(commonDataSize)
        } else {
            productItems
        }
    }

    /**
     * Linear scan of seenObjectIds; a null objectId never matches because the list holds only
     * non-null strings, so for null it returns false.
     */
    fun isObjectIdSeen(objectId: String?) = when {
        seenObjectIds.isEmpty() -> false
        else -> {
            var exist = false
            for (seen in seenObjectIds) {
                if (seen == objectId) {
                    exist = true
                    break
                }
            }
            exist
        }
    }

    companion object {
        /**
         * Page index the search starts from; both paging sources restart here when their
         * force-refetch check is true.
         */
        const val DEFAULT_ALGOLIA_PAGE = 0
        const val PAGE_LIMIT = 10
        /**
         * Twice PAGE_LIMIT, 20, used as the fixed size of each ads-flow pool fetch.
         */
        const val PAGE_LIMIT_PRODUCT = PAGE_LIMIT * 2
    }

}
