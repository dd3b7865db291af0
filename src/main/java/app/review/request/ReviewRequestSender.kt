/*
 * Click handler that builds a PostReviewRequest from the captured order and the shipment/product
 * pair, then passes it to the review view's onContentClick callback. The clicked layout is not
 * used.
 */
package app.review.request

import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvator.app.ui.profile.customviews.ReviewProductView
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.model.model.order.MobileMyOrderModel
import com.zalvator.model.model.order.MyOrderProductModel
import com.zalvator.model.model.order.MyOrderShipmentModel

class ReviewRequestSender(
    val reviewView: ReviewProductView,
    val order: MobileMyOrderModel,
    val shipmentProduct: Pair<MyOrderShipmentModel?, MyOrderProductModel>
) : ((ConstraintLayout) -> Unit) {

    override fun invoke(clickedView: ConstraintLayout) {
        with(reviewView) {
            // Nothing is sent when onContentClick is null. shipmentId is null when the pair has no
            // shipment.
            onContentClick?.invoke(
                PostReviewRequest(
                    shipmentId = shipmentProduct.first?.id,
                    orderNo = order.orderNo,
                    productId = shipmentProduct.second.id
                )
            )
        }
    }
}
