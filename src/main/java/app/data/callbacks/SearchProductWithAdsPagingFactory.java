/*
 * Like the plain search factory, but it builds the ads-including variant of the search-paging
 * object. Each call uses the repository, request, offset and state flow captured at construction.
 */
package app.data.callbacks;

import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchRequest;
import com.zalvator.domain.repository.SearchDetailRepositoryImpl;
import com.zalvator.domain.repository.SearchDetailRepositoryImpl$getProductSearchPagingWithAds$2$1;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchProductWithAdsPagingFactory implements Function0 {
    public final SearchDetailRepositoryImpl repository;
    public final GetProductListingSearchRequest request;
    /**
     * Forwarded as is; no bounds check is done on the offset here.
     */
    public final int offset;
    public final MutableStateFlow stateFlow;

    public SearchProductWithAdsPagingFactory(SearchDetailRepositoryImpl repository, GetProductListingSearchRequest request, int offset, MutableStateFlow stateFlow) {
        this.repository = repository;
        this.request = request;
        this.offset = offset;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke() {
        SearchDetailRepositoryImpl.Companion companion = SearchDetailRepositoryImpl.Companion;
        // The same stateFlow instance is handed to every paging object created by this factory, so
        // all of them share one flow.
        return new SearchDetailRepositoryImpl$getProductSearchPagingWithAds$2$1(this.repository, this.request, this.offset, this.stateFlow);
    }
}
