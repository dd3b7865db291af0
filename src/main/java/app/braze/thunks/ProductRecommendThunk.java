/*
 * Defers one of five two-operand calls, storing the operands as Objects and casting them by kind
 * only when invoke runs. Kinds 0, 3 and the default forward to static Braze SDK calls. Kind 2
 * builds a repository paging object from a repository and a request. Kind 1 reports an unavailable
 * product's id to a two-argument callback.
 */
package app.braze.thunks;

import android.content.Intent;

import com.braze.Braze;
import com.braze.enums.GeofenceTransitionType;
import com.braze.managers.BrazeGeofenceManager;
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRecommendRequest;
import com.zalvator.domain.repository.ProductRepositoryImpl;
import com.zalvator.domain.repository.ProductRepositoryImpl$getRecommendProductPaging$2$1;
import com.zalvator.model.model.cart.UnavailableProductModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductRecommendThunk implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;

    public ProductRecommendThunk(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.m1((Intent) this.first, (Braze) this.second);
            case 1:
                // A product without an id is skipped silently. An id of "p1" makes the callback
                // receive ("p1", false). Unit is returned either way.
                String id = ((UnavailableProductModel) this.first).getId();
                if (id != null) {
                    ((Function2) this.second).invoke(id, Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 2:
                // A new object is built on every invoke, so repeated invokes never share one
                // instance.
                return new ProductRepositoryImpl$getRecommendProductPaging$2$1((ProductRepositoryImpl) this.first, (GetProductListingRecommendRequest) this.second);
            case 3:
                return com.braze.events.d.b((Class) this.first, this.second);
            default:
                // Any kind other than 0 to 3 ends here and expects a String and a
                // GeofenceTransitionType. Operands of other types fail with ClassCastException.
                return BrazeGeofenceManager.H((String) this.first, (GeofenceTransitionType) this.second);
        }
    }
}
