/*
 * Builds a result from two untyped fields, with the branch chosen by kind. Kind 0 returns a new
 * SellerProductListingPagingSource made from the repository's a member and a listing request. Any
 * other kind passes the order model to a one-argument function and returns Unit.
 */
package app.data.callbacks;

import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest;
import com.zalvator.domain.paging.seller.SellerProductListingPagingSource;
import com.zalvator.domain.repository.SellerRepositoryImpl;
import com.zalvator.model.model.order.GetMyOrderModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CancelOrderClickAction implements Function0 {

    /**
     * Only 0 gets its own branch; every other value takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object source;

    public CancelOrderClickAction(int kind, Object target, Object source) {
        super();
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:

                // target and source are cast again on every invoke, so a pair that does not match
                // kind fails with ClassCastException when invoked, not when constructed.
                return new SellerProductListingPagingSource(((SellerRepositoryImpl) target).a, (GetProductListingRequest) this.source);

            default:
                ((Function1) target).invoke((GetMyOrderModel) this.source);
                return Unit.INSTANCE;
        }
    }
}
