/*
 * Defines a closed set of tap events. Each subclass carries only the ids and values that one tap
 * needs, so a receiver using `when` on MyOrderClick can cover every case without an `else` branch.
 */
package com.zalvator.app.ui.order.adapter.click

import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.model.model.order.MyOrderShipmentModel

sealed class MyOrderClick {
    class ShipmentClick(val shipmentId: String) : MyOrderClick()
    class EstimatedPointClick(val estimatedPoint: String?) : MyOrderClick()
    class PayClick(val orderId: String) : MyOrderClick()
    class ReOrderClick(val orderId: String) : MyOrderClick()
    /**
     * shipmentId may be null here, unlike in OrderClick. isPaymentTypeOTC defaults to false, so
     * callers that omit it get the non-OTC case.
     */
    class CancelClick(val orderId: String, val shipmentId: String?, val isPaymentTypeOTC: Boolean = false) : MyOrderClick()
    class OrderClick(val orderId: String, val shipmentId: String, val status: String) : MyOrderClick()
    class SellerClick(val sellerId: String) : MyOrderClick()
    class ProductClick(val productId: String) : MyOrderClick()
    class ReOrderByProductIdClick(val productId: String) : MyOrderClick()
    class RemoveClick(val productId: String) : MyOrderClick()
    class WarrantyClick(
        val url: String,
        val orderId: String,
        val orderStatus: String,
        val sellerName: String,
        val productId: String,
        val productName: String,
        val categoryId: Int
    ) : MyOrderClick()

    class ReturnProductClick(val url: String, val skuNumber: String?) : MyOrderClick()
    /**
     * This is a plain class with no data, so two instances are never equal; match it by type, not
     * by equality.
     */
    class RemoveAllClick : MyOrderClick()
    class ShareClick(
        val productId: String,
        val productTitle: String,
        val productImageUrl: String,
        val orderState: String?
    ) : MyOrderClick()

    class ConfirmShipmentReceive(
        val shipmentId: String,
        val totalAmount: Double
    ) : MyOrderClick()

    class ReviewClick(val postReviewRequest: PostReviewRequest) : MyOrderClick()
    class ServiceBookingClick(
        val orderNo: String,
        val shipments: List<MyOrderShipmentModel>,
        val url: String,
    ) : MyOrderClick()

    /**
     * Unlike ServiceBookingClick, orderNo and shipments are optional and default to null, so only
     * url is required.
     */
    class ScheduleDeliveryDateClick(
        val orderNo: String? = null,
        val shipments: List<MyOrderShipmentModel>? = null,
        val url: String
    ) : MyOrderClick()

}
