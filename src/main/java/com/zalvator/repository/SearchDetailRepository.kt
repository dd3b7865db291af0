/*
 * Declares the search contract: composite search detail, hashtag matches, keyword suggestions,
 * image search, product search and trending items. All members are suspend functions emitting a
 * Flow. Product search has three forms that share GetProductListingSearchRequest: a single model
 * and two PagingDataWrapper streams, one of which mixes in ads.
 */
package com.zalvator.repository

import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchRequest
import com.zalvator.data.data.remote.search.compsuggest.CompSuggestRequest
import com.zalvator.data.data.remote.search.image.SearchByImageRequest
import com.zalvator.data.data.remote.search.suggestion.KeywordSuggestionRequest
import com.zalvator.model.model.detail.SearchDetailModel
import com.zalvator.model.model.detail.SearchHashtagModel
import com.zalvator.model.model.product.ProductImageSearchModel
import com.zalvator.model.model.product.listing.GetProductListingSearchModel
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.model.model.search.TrendingSearchModel
import com.zalvator.model.model.search.suggestion.KeywordSuggestionItemModel
import com.zalvator.repository.common.PagingDataWrapper
import kotlinx.coroutines.flow.Flow

interface SearchDetailRepository {

    suspend fun getSearchDetail(
        request: CompSuggestRequest,
    ): Flow<SearchDetailModel>

    suspend fun getSearchHashtag(
        keyword: String,
    ): Flow<List<SearchHashtagModel>>

    suspend fun getKeywordSuggestion(
        request: KeywordSuggestionRequest,
    ): Flow<List<KeywordSuggestionItemModel>>

    suspend fun getSearchByImage(
        request: SearchByImageRequest,
    ): Flow<ProductImageSearchModel>

    /**
     * Emits PagingDataWrapper rather than bare PagingData, so callers unwrap it before passing
     * pages to a Paging adapter.
     */
    suspend fun getProductSearchPaging(
        request: GetProductListingSearchRequest,
    ): Flow<PagingDataWrapper<ProductListing>>

    /**
     * Non-paged form of the same request, emitting one GetProductListingSearchModel.
     */
    suspend fun getProductSearch(
        request: GetProductListingSearchRequest,
    ): Flow<GetProductListingSearchModel>

    suspend fun getTrendingProduct(): Flow<List<TrendingSearchModel>>

    suspend fun getProductSearchPagingWithAds(
        request: GetProductListingSearchRequest,
    ): Flow<PagingDataWrapper<ProductListing>>
}
