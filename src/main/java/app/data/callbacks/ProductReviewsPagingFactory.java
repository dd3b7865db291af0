/*
 * Supplies a new ProductReviewsV2PagingSource on each invoke. Each source is built from the
 * repository's e service, the review params, and two emitters that each wrap one of the supplied
 * state flows.
 */
package app.data.callbacks;

import com.zalvator.data.data.remote.product.ProductMobileService;
import com.zalvator.data.data.remote.product.review.GetProductReviewsParams;
import com.zalvator.domain.paging.product.ProductReviewsV2PagingSource;
import com.zalvator.domain.repository.ProductRepositoryImpl;
import com.zalvator.domain.repository.ProductRepositoryImpl.FilterStateEmitter;
import com.zalvator.domain.repository.ProductRepositoryImpl.PageNumberEmitter;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProductReviewsPagingFactory implements Function0 {
    public final ProductRepositoryImpl repository;
    public final GetProductReviewsParams params;
    /**
     * Goes to FilterStateEmitter in invoke; errorFlow goes to PageNumberEmitter. The flow names
     * and the emitter names do not line up, so pair them by position.
     */
    public final MutableStateFlow loadingFlow;
    public final MutableStateFlow errorFlow;

    public ProductReviewsPagingFactory(ProductRepositoryImpl repository, GetProductReviewsParams params, MutableStateFlow loadingFlow, MutableStateFlow errorFlow) {
        this.repository = repository;
        this.params = params;
        this.loadingFlow = loadingFlow;
        this.errorFlow = errorFlow;
    }

    @Override
    public final Object invoke() {
        ProductMobileService service = repository.e;
        GetProductReviewsParams params = this.params;
        // Each call makes a new source and new emitters with a null second argument; only the
        // service, the params and the two flows are shared between calls.
        return new ProductReviewsV2PagingSource(service, params, new FilterStateEmitter(this.loadingFlow, null), new PageNumberEmitter(this.errorFlow, null));
    }
}
