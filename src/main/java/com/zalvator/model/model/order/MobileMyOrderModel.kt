/*
 * Turns a remote order response into a Parcelable order model, then answers UI and analytics
 * questions about that order. The mapToDomain extensions convert each layer in turn: the order,
 * its shipments, each shipment's status info and delivery booking, and each product. The state
 * checks compare orderStatus and paymentType with enum string values. getReviewProperties walks
 * every shipment's products to build key/value pairs for a review event.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.service.booking.ServiceBookingModel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Locale
import java.util.TimeZone
import com.zalvator.data.data.remote.order.DeliveryDateBookingResponse
import com.zalvator.data.data.remote.order.GetMobileMyOrderResponse
import com.zalvator.data.data.remote.order.MyOrderProduct
import com.zalvator.data.data.remote.order.MyOrderShipment
import com.zalvator.data.data.remote.order.ShipmentStatusInfo
import com.zalvator.model.model.maintenance.warranty.mapToDomain
import com.zalvator.model.model.service.booking.mapToDomain

/**
 * Every field is nullable and defaults to null, so a partial response still maps. Only these
 * constructor properties are written to the parcel.
 */
@Parcelize
data class MobileMyOrderModel(
    val canOrderCancel: Boolean? = null,
    val canRetryPay: Boolean? = null,
    val orderNo: String? = null,
    val orderPlacedDate: String? = null,
    val orderStatus: String? = null,
    val paymentReferenceNo: String? = null,
    val paymentType: String? = null,
    val sellerId: Int? = null,
    val sellerName: String? = null,
    val shipments: List<MyOrderShipmentModel>? = null,
    val totalAmount: Double? = null,
    val serviceBooking: ServiceBookingModel? = null,
) : Parcelable {

    /**
     * Matches by string equality against the state values of three payment-related MyOrderState
     * entries.
     */
    fun isOrderStateToPay(): Boolean = orderStatus == MyOrderState.PAYMENT_FAILED.state ||
        orderStatus == MyOrderState.PAYMENT_INITIATED.state ||
        orderStatus == MyOrderState.PAYMENT_PENDING.state

    /**
     * Delivered and partially delivered count as completed, together with the completed state
     * itself.
     */
    fun isOrderStateCompleted(): Boolean = orderStatus == MyOrderState.COMPLETED.state ||
        orderStatus == MyOrderState.DELIVERED.state ||
        orderStatus == MyOrderState.PARTIALLY_DELIVERED.state

    fun isPaymentTypeOTC(): Boolean = paymentType == PaymentType.PAYMENT_TYPE_OTC.type

    fun isCanRetryPay(): Boolean = true

    /**
     * Looks only at the tab state passed in, never at this order's own orderStatus.
     */
    fun isStateToPay(orderState: TabMyOrderState?): Boolean = orderState == TabMyOrderState.OrderToPay

    /**
     * Both the server's cancel flag and a to-pay status are required. A completed or delivered
     * order therefore never reports cancellable.
     */
    fun isCanOrderCancel(): Boolean = canOrderCancel.toDefaultValue() && isOrderStateToPay()

    // First product not yet reviewed, paired with the shipment that contains it
    val productReviewInfo: Pair<MyOrderShipmentModel?, MyOrderProductModel>?
        get() {
            // Returning early here lets the later calls use shipments as non-null.
            shipments ?: return null

            // The explicit comparison with false skips products whose review flag is null, as well
            // as reviewed ones.
            val product = shipments
                .flatMap { it.product.toDefaultValue() }
                .firstOrNull { it.isUserReviewed == false }

            // The shipment is found again by product id. If two shipments hold the same id, the
            // first of them is paired.
            return product?.let { productItem ->

                shipments.firstOrNull { shipment ->

                    shipment.product?.any {

                        // A shipment with a null product list counts as not containing the
                        // product.
                        it.id == productItem.id
                    }.toDefaultValue()
                } to productItem
            }
        }
    /**
     * A missing total is replaced through toDefaultValue instead of being passed on as null.
     */
    fun disPlayTotalAmount(): Double {
        return totalAmount.toDefaultValue()
    }

    /**
     * Set once from orderPlacedDate when the object is built and kept out of the parcel. It is
     * formatted as day, short month and year in the Asia/Bangkok time zone with English month
     * names.
     */
    @IgnoredOnParcel
    val orderPlacedTimeAnalytics: String? =
        orderPlacedDate?.toDate()?.display(pattern = "dd MMM yyyy", timeZone = TimeZone.getTimeZone("Asia/Bangkok"), locale = Locale.ENGLISH)

    // Sum of product counts over all shipments; null only when shipments is null
    val itemCount: String
        get() {
            // Empty shipments give "0", null shipments give "null", and any null product list
            // counts as 0. For example, sizes [2, null, 3] give "5", and [null, 3] gives "3".
            val count = shipments
                ?.map { it.product?.size }
                ?.fold(0) { acc, i -> acc + i.toDefaultValue() }

            return count.toString()
        }

}

/**
 * Each value may be null, and the list keeps its fixed keys either way. entryPoint comes only from
 * the caller.
 */
fun MobileMyOrderModel.getReviewProperties(productId: String, entryPoint: String? = null): List<Pair<String, Any?>> {
    val orderId = orderStatus
    val orderPlacedDate = this.orderPlacedTimeAnalytics
    // Takes the price of the first product in any shipment whose id equals productId, or null if
    // there is none.
    val amount = this.shipments?.flatMap { it.product.toDefaultValue() }?.find { it.id == productId }?.price
    val skuNumber = productId
    val skuName = this.shipments?.flatMap { it.product.toDefaultValue() }?.find { it.id == skuNumber }?.title
    val sellerName = this.sellerName
    // Each date comes from the first shipment that has one. It need not be the shipment holding
    // the reviewed product.
    val orderExpectedDateMin = this.shipments?.mapNotNull { it.expectedMinDeliveryDateAnalytics }?.firstOrNull()
    val orderExpectedDateMax = this.shipments?.mapNotNull { it.expectedMaxDeliveryDateAnalytics }?.firstOrNull()
    val orderActualDeliveredDate = this.shipments?.mapNotNull { it.actualDeliveryDateAnalytics }?.firstOrNull()
    return listOf(
        "order_status" to orderId,
        "order_placed_date" to orderPlacedDate,
        "amount" to amount,
        "sku_number" to skuNumber,
        "sku_name" to skuName,
        "seller_name" to sellerName,
        "order_expected_date_min" to orderExpectedDateMin,
        "order_expected_date_max" to orderExpectedDateMax,
        "order_actual_delivered_date" to orderActualDeliveredDate,
        "entry_point" to entryPoint
    )
}

/**
 * Copies the fields one to one. Only shipments and serviceBooking go through their own mappers.
 */
fun GetMobileMyOrderResponse.mapToDomain() =
    MobileMyOrderModel(
        canOrderCancel = canOrderCancel,
        canRetryPay = canRetryPay,
        orderNo = orderNo,
        orderPlacedDate = orderPlacedDate,
        orderStatus = orderStatus,
        paymentReferenceNo = paymentReferenceNo,
        paymentType = paymentType,
        sellerId = sellerId,
        sellerName = sellerName,
        shipments = myOrderShipments.mapToDomain(),
        totalAmount = totalAmount,
        serviceBooking = serviceBooking?.mapToDomain()
    )

/**
 * A null list stays null and an empty list stays empty, so callers can tell a missing list from an
 * empty one.
 */
fun List<MyOrderShipment>?.mapToDomain() =
    this?.map {
        // The response field products becomes the model field product, and nested status info and
        // booking are mapped only when present.
        MyOrderShipmentModel(
            canBuyerCancel = it.canBuyerCancel,
            canConfirmShipmentReceive = it.canConfirmShipmentReceive,
            carrierName = it.carrierName,
            expectedDeliveryDate = it.expectedDeliveryDate,
            expectedMaxDeliveryDate = it.expectedMaxDeliveryDate,
            expectedMinDeliveryDate = it.expectedMinDeliveryDate,
            id = it.id,
            isFreeSampleShipment = it.isFreeSampleShipment,
            shipmentCode = it.shipmentCode,
            shipmentStatus = it.shipmentStatus,
            shipmentStatusInfo = it.shipmentStatusInfo?.mapToDomain(),
            shippingMethod = it.shippingMethod,
            totalAmount = it.totalAmount,
            totalDiscount = it.totalDiscount,
            product = it.products?.map { p -> p.mapToDomain() },
            estimatedPoint = it.estimatedPoint,
            deliveryDateBooking = it.deliveryDateBooking?.mapToDomain()
        )
    }

/**
 * Plain field copy for the status banner data.
 */
fun ShipmentStatusInfo.mapToDomain() =
    ShipmentStatusInfoModel(
        description = description,
        iconUrl = iconUrl,
        statusMessage = statusMessage,
        title = title,
        backgroundColor = backgroundColor,
        tintColor = tintColor
    )

/**
 * A copy of each field. Only the warranty is converted, and only when present.
 */
fun MyOrderProduct.mapToDomain() =
    MyOrderProductModel(
        categoryId = categoryId,
        collectionName = collectionName,
        id = id,
        imageUrl = imageUrl,
        isClearance = isClearance,
        isCustomMade = isCustomMade,
        isFreeInstallation = isFreeInstallation,
        isSample = isSample,
        isUserReviewed = isUserReviewed,
        price = price,
        quantity = quantity,
        title = title,
        warranty = warranty?.mapToDomain()
    )

/**
 * The arguments are positional, so their order must match the DeliveryDateBookingModel constructor
 * parameters.
 */
fun DeliveryDateBookingResponse.mapToDomain() =
    DeliveryDateBookingModel(
        url, isBooked, preferredArrivalDate
    )
