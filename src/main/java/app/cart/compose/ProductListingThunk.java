/*
 * One Function0 class serves three unrelated jobs, chosen by the variant fixed at construction.
 * The untyped first and second values are cast differently in each branch. A caller must therefore
 * pair each variant with matching argument types, or invoke throws ClassCastException.
 */
package app.cart.compose;

import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest;
import com.zalvator.domain.repository.ProductRepositoryImpl;
import com.zalvator.domain.repository.ProductRepositoryImpl$getProductListingPaging$2$1;
import com.zalvator.model.model.cart.UnavailableProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductListingThunk implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Expects first to be a Function2 and second an UnavailableProductModel. The model is
            // reported with FALSE.
            case 0:
                ((Function2) this.first).invoke((UnavailableProductModel) this.second, Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Returns a new object built from the repository and request instead of Unit.
                return new ProductRepositoryImpl$getProductListingPaging$2$1((ProductRepositoryImpl) this.first, (GetProductListingRequest) this.second);
            default:
                // Any variant other than 0 or 1 ends up here, with first cast to Class.
                return com.braze.events.d.a((Class) this.first, this.second);
        }
    }

    public ProductListingThunk(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }
}
