/*
 * Runs one of two deferred calls on two stored objects. Index 0 sends a string and a
 * BrazeProperties to Braze.m2 and returns the result. Any other index builds a new
 * ProductRepositoryImpl paging object from the repository and a you-may-also-like request. Both
 * objects are cast only at invoke time.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.zalvator.data.data.remote.product.listing.product.GetProductListingYouMayAlsoLikeRequest;
import com.zalvator.domain.repository.ProductRepositoryImpl;
import com.zalvator.domain.repository.ProductRepositoryImpl$getYouMayAlsoLikeProductPaging$2$1;

import kotlin.jvm.functions.Function0;

public final class ProductPagingInvoker implements Function0 {
    public final int index;
    public final Object second;
    public final Object third;

    public ProductPagingInvoker(int index, Object second, Object third) {
        this.index = index;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                // A new object is built on each invoke, even when the same repository and request
                // are reused.
                return new ProductRepositoryImpl$getYouMayAlsoLikeProductPaging$2$1((ProductRepositoryImpl) this.second, (GetProductListingYouMayAlsoLikeRequest) this.third);
            }
            case 0: 
        }
        // Reached only for index 0.
        return Braze.m2((String) this.second, (BrazeProperties) this.third);
    }
}
