/*
 * Creates a new search-paging object on each invoke from the repository, search request, offset
 * and state flow captured at construction.
 */
package app.data.callbacks;

import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchRequest;
import com.zalvator.domain.repository.SearchDetailRepositoryImpl;
import com.zalvator.domain.repository.SearchDetailRepositoryImpl$getProductSearchPaging$2$1;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchProductPagingFactory implements Function0 {
    public final SearchDetailRepositoryImpl repository;
    public final GetProductListingSearchRequest request;
    /**
     * Passed through unchanged; this class neither checks nor adjusts the offset.
     */
    public final int offset;
    public final MutableStateFlow stateFlow;

    public SearchProductPagingFactory(SearchDetailRepositoryImpl repository, GetProductListingSearchRequest request, int offset, MutableStateFlow stateFlow) {
        this.repository = repository;
        this.request = request;
        this.offset = offset;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke() {
        SearchDetailRepositoryImpl.Companion companion = SearchDetailRepositoryImpl.Companion;
        // Every object built here receives the same request and stateFlow instances, so they all
        // share one flow rather than each getting its own.
        return new SearchDetailRepositoryImpl$getProductSearchPaging$2$1(this.repository, this.request, this.offset, this.stateFlow);
    }
}
