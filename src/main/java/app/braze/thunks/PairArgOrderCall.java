package app.braze.thunks;

import com.braze.BrazeUser;
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest;
import com.zalvator.domain.paging.seller.SellersPickProductListingPagingSource;
import com.zalvator.domain.repository.SellerRepositoryImpl;
import com.zalvator.model.model.order.GetMyOrderModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

/**
 * Function0 with two untyped arguments; the id fixes which types they must be, and a mismatch
 * throws ClassCastException.
 */
public final class PairArgOrderCall implements Function0 {
    // selects which call invoke() makes
    public final int id;
    public final Object first;
    public final Object second;

    public PairArgOrderCall(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Id 0 needs a String and a JSONArray; id 1 needs a repository and a request; any other id
        // needs a Function1 first and an order second.
        switch (this.id) {
            case 0:
                return BrazeUser.B((String) this.first, (JSONArray) this.second);
            case 1:
                // Each invoke builds a new paging source from the repository's dataSource.
                return new SellersPickProductListingPagingSource(((SellerRepositoryImpl) this.first).dataSource, (GetProductListingRequest) this.second);
            default:
                // Passes the order number to the callback and returns Unit, not the callback's
                // result.
                String orderNo = ((GetMyOrderModel) this.second).getOrderNo();
                ((Function1) this.first).invoke(orderNo);
                return Unit.INSTANCE;
        }
    }
}
