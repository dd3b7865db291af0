/*
 * Click handler that turns an order and an optional shipment and product pair into a review
 * request, then sends it to a callback as ProductReviewClick. The order number always comes from
 * the order, and the two ids come from the pair when it is present.
 */
package app.profile;

import com.zalvator.app.ui.profile.ProfileAction;
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest;
import com.zalvator.model.model.order.MobileMyOrderModel;
import com.zalvator.model.model.order.MyOrderProductModel;
import com.zalvator.model.model.order.MyOrderShipmentModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductReviewClickAction implements Function0 {
    public final Pair<MyOrderShipmentModel, MyOrderProductModel> selection;
    public final Function1 onAction;
    public final MobileMyOrderModel order;

    /**
     * Parameters arrive as callback, order, pair, which is not the order of the field
     * declarations.
     */
    public ProductReviewClickAction(Function1 onAction, MobileMyOrderModel order, Pair selection) {
        this.selection = selection;
        this.onAction = onAction;
        this.order = order;
    }

    @Override
    public final Object invoke() {
        String orderNo = this.order.getOrderNo();
        Pair<MyOrderShipmentModel, MyOrderProductModel> pair = this.selection;
        String productId = null;
        MyOrderShipmentModel shipment;
        String shipmentId;
        // A null pair or a null first element leaves shipmentId null, and the same holds for
        // productId with the second element. A click with no selection therefore sends a request
        // that carries the order number but no ids.
        if (pair != null && (shipment = pair.getFirst()) != null) {
            shipmentId = shipment.getId();
        } else {
            shipmentId = null;
        }
        if (pair != null) {
            MyOrderProductModel product = pair.getSecond();
            if (product != null) {
                productId = product.getId();
            }
        }
        // Only the ids are set; anonymousReviewer keeps its default, true.
        this.onAction.invoke(new ProfileAction.ProductReviewClick(new PostReviewRequest(shipmentId, orderNo, null, productId,
                null, null, null, null, null, Boolean.TRUE, null, null, null, null)));
        return Unit.INSTANCE;
    }
}
