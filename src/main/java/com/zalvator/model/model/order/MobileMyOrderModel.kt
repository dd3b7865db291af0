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

    fun isOrderStateToPay(): Boolean = orderStatus == MyOrderState.PAYMENT_FAILED.state ||
        orderStatus == MyOrderState.PAYMENT_INITIATED.state ||
        orderStatus == MyOrderState.PAYMENT_PENDING.state

    fun isOrderStateCompleted(): Boolean = orderStatus == MyOrderState.COMPLETED.state ||
        orderStatus == MyOrderState.DELIVERED.state ||
        orderStatus == MyOrderState.PARTIALLY_DELIVERED.state

    fun isPaymentTypeOTC(): Boolean = paymentType == PaymentType.PAYMENT_TYPE_OTC.type

    fun isCanRetryPay(): Boolean = true

    fun isStateToPay(orderState: TabMyOrderState?): Boolean = orderState == TabMyOrderState.OrderToPay

    /**
     * Cancelling needs both the server flag and one of the payment states.
     */
    fun isCanOrderCancel(): Boolean = canOrderCancel.toDefaultValue() && isOrderStateToPay()

    // First product not yet reviewed, paired with the shipment that contains it
    val productReviewInfo: Pair<MyOrderShipmentModel?, MyOrderProductModel>?
        get() {
            shipments ?: return null

            // Products with a null isUserReviewed are skipped; only an explicit false counts as
            // not reviewed.
            val product = shipments
                .flatMap { it.product.toDefaultValue() }
                .firstOrNull { it.isUserReviewed == false }

            return product?.let { productItem ->

                shipments.firstOrNull { shipment ->

                    shipment.product?.any {

                        // The shipment is matched by product id, so the first shipment holding
                        // that id is paired, or null if none does.
                        it.id == productItem.id
                    }.toDefaultValue()
                } to productItem
            }
        }
    fun disPlayTotalAmount(): Double {
        return totalAmount.toDefaultValue()
    }

    /**
     * Not written to the parcel; it is worked out again from orderPlacedDate whenever the
     * constructor runs, formatted in Bangkok time with English month names.
     */
    @IgnoredOnParcel
    val orderPlacedTimeAnalytics: String? =
        orderPlacedDate?.toDate()?.display(formatPattern = "dd MMM yyyy", timeZone = TimeZone.getTimeZone("Asia/Bangkok"), locale = Locale.ENGLISH)

    // Sum of product counts over all shipments; becomes null once a running total is null
    val itemCount: String
        get() {
            // Empty shipments make reduce throw, null shipments give "null", and a null first
            // product list makes every total null; a later null list counts as 0. For example,
            // sizes [2, null, 3] give "5", but [null, 3] gives "null".
            val count = shipments
                ?.map { it.product?.size }
                ?.reduce { acc, i -> acc?.let { i.toDefaultValue() + it } }

            return count.toString()
        }

}
