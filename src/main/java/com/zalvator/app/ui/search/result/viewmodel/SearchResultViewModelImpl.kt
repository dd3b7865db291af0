/*
 * Holds the results for one search and exposes them as LiveData. setResult stores the keyword,
 * then either adds a seller shop-name filter (when a seller name is given) or loads hashtag and
 * seller details by the ids in the detail model. It then runs a product listing search, or posts
 * null when no keyword is available. Each load runs on internalCoroutineContext, wraps itself in
 * setShowLoading/setHideLoading, and posts an empty list or the unchanged detail on error. The
 * hashtag and seller lists and the stored product count later feed eventSearchEnterPageViewed.
 */
package com.zalvator.app.ui.search.result.viewmodel

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.data.remote.product.filter.mapToAlgoliaRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchRequest
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.feed.GetHashtagsDetailUseCase
import com.zalvator.domain.usecase.search.GetSearchProductListingUseCase
import com.zalvator.domain.usecase.seller.GetSellersProfileInfoUseCase
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.detail.SearchDetailModel
import com.zalvator.model.model.detail.SearchHashtagModel
import com.zalvator.model.model.detail.SearchSellerModel
import com.zalvator.model.model.detail.mapToSearchHashtagModel
import com.zalvator.model.model.detail.toSearchProductModel
import com.zalvator.model.model.detail.toSearchSellerModel
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SearchResultViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getSearchProductListingUseCase: GetSearchProductListingUseCase,
    private val getSellersProfileUseCase: GetSellersProfileInfoUseCase,
    private val getHashtagsDetailUseCase: GetHashtagsDetailUseCase,
    private val addPageEntryPointUseCase: AddPageEntryPointUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : SearchResultViewModel(postTrackAnalyticsUseCase),
    Input {

    /**
     * The class implements Input itself, so input hands back this instance.
     */
    override val input: Input
        get() = this

    /**
     * Receives the detail merged with first-page products, the unchanged detail when the listing
     * fails, or null when no keyword exists.
     */
    override val searchResult: SingleLiveEvent<SearchDetailModel> = SingleLiveEvent()
    private val _searchResultHashtag: MutableLiveData<List<SearchHashtagModel>> = MutableLiveData()
    override val searchResultHashtag: LiveData<List<SearchHashtagModel>>
        get() = _searchResultHashtag
    private val _searchResultSeller: MutableLiveData<List<SearchSellerModel>> = MutableLiveData()
    override val searchResultSeller: LiveData<List<SearchSellerModel>>
        get() = _searchResultSeller
    private val _searchFromSellStore: MutableLiveData<Unit> = MutableLiveData()
    override val searchFromSellStore: LiveData<Unit>
        get() = _searchFromSellStore
    /**
     * Set only by setResult from its argument, so it stays null when the keyword comes only from
     * detail.keyword.
     */
    override var keyword: String? = null
        private set
    /**
     * Comes from the listing response's count, not the size of the 10-item page. It is not cleared
     * when setResult runs again.
     */
    private var productCount: Int? = null

    override fun getProductCount(): Int? = productCount

    /**
     * Runs once on the io dispatcher. The empty catch swallows failures, and collect() with no
     * body only drives the flow to completion.
     */
    override fun addPageEntryPoint(pageDetail: PageDetail) {
        viewModelScope.launch {
            addPageEntryPointUseCase(
                AddPageEntryPointUseCase.Request(
                    pageDetail = pageDetail
                ),
                coroutineDispatcherProvider.io
            ).catch {
            }.collect()
        }
    }

    override fun eventSearchEnterPageViewed(navigationName: String) {
        // Counts come from whatever has been posted so far. For example, "Store" with three posted
        // sellers gives 3, while an unknown name or a list not yet loaded gives null.
        val totalItem = when (navigationName) {
            "Idea" -> {
                _searchResultHashtag.value?.size
            }

            "Store" -> {
                _searchResultSeller.value?.size
            }

            "Product" -> {
                productCount
            }

            else -> {
                null
            }
        }
        // Locale.ROOT lowercases "Idea" to "idea" on any device locale. A null keyword or count is
        // passed through as null.
        sendEvent(
            "Search Enter Page Viewed",
            listOf(
                "filtered_navigation_name" to navigationName.lowercase(Locale.ROOT),
                "search_term" to keyword,
                "no_of_results_returned" to totalItem
            )
        )
    }

    /**
     * Three separate coroutines may post here, so results arrive in no fixed order.
     */
    override fun setResult(detail: SearchDetailModel?, keyword: String?, sellerName: String?) {
        val filters = mutableListOf<GetProductFilterRequest.Filter>()
        this.keyword = keyword
        // In the seller branch, the hashtag and seller lists are not posted at all and keep any
        // earlier values. The filter limits products to an exact shop-name match.
        if (!sellerName.isNullOrEmpty()) {
            _searchFromSellStore.postValue(Unit)
            filters.add(
                GetProductFilterRequest.Filter(
                    codes = listOf(sellerName),
                    field = "seller_shop_name",
                    operator = "eq"
                )
            )
        } else {
            // A null detail or hashtag list posts an empty list instead of calling the use case.
            detail?.hashtag?.map { it.id }?.let { hashtagIds ->
                viewModelScope.launch {
                    getHashtagsDetailUseCase.execute(hashtagIds)
                        .flowOn(internalCoroutineContext)
                        .onStart { setShowLoading() }
                        .onCompletion { setHideLoading() }
                        .catch { _searchResultHashtag.postValue(emptyList()) }
                        .filterNotNull()
                        .collect {
                            // Items whose mapping returns null are dropped, so the list can be
                            // shorter than the ids requested.
                            val hashtags = it.mapNotNull { it.mapToSearchHashtagModel() }
                            _searchResultHashtag.postValue(hashtags)
                        }
                }
            } ?: run { _searchResultHashtag.postValue(emptyList()) }
            // Both a null detail and a null seller list end in an empty seller list.
            detail?.let { model ->
                model.seller?.map { it.id }?.let { sellerIds ->
                    viewModelScope.launch {
                        getSellersProfileUseCase.execute(sellerIds)
                            .flowOn(internalCoroutineContext)
                            .onStart { setShowLoading() }
                            .onCompletion { setHideLoading() }
                            .catch { _searchResultSeller.postValue(emptyList()) }
                            .filterNotNull()
                            .collect {
                                // Sellers that fail to map are skipped rather than posted as
                                // nulls.
                                val sellers = it.mapNotNull { it.toSearchSellerModel() }
                                _searchResultSeller.postValue(sellers)
                            }
                    }
                } ?: _searchResultSeller.postValue(emptyList())
            } ?: run { _searchResultSeller.postValue(emptyList()) }
        }

        // The passed keyword wins over detail.keyword. Only page 0 with limit 10 is fetched.
        viewModelScope.launch {
            // Fall back to the keyword carried by the detail model when none was passed in
            (keyword ?: detail?.keyword)?.let { keyword ->
                getSearchProductListingUseCase.execute(
                    GetProductListingSearchRequest(
                        searchTerm = keyword,
                        page = 0,
                        limit = 10,
                        filters = filters.mapToAlgoliaRequest()
                    )
                ).flowOn(internalCoroutineContext).onStart {
                    setShowLoading()
                }.onCompletion {
                    setHideLoading()
                }.catch {
                    // On failure, the original detail is posted so its other sections still show.
                    searchResult.postValue(detail)
                }.filterNotNull().collect {
                    val products = it.items?.mapNotNull { item -> item.toSearchProductModel() }
                    // copy replaces only the product field. Without a detail, a model holding just
                    // the products is built.
                    val newModel = detail?.copy(product = products) ?: SearchDetailModel(product = products)
                    searchResult.postValue(newModel)
                    // The count is stored after posting, so an observer reacting to searchResult
                    // may still read the previous count.
                    productCount = it.count
                }
            } ?: searchResult.postValue(null)
        }
    }
}
