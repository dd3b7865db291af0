/*
 * Holds one seller's shipment within an order detail as parcelable data, with read-only getters
 * that derive screen state from the raw fields. Each getter recomputes from the constructor values
 * on every read, so the object holds no mutable state. The section flags sort shipmentStatus
 * against ShipmentState values, and isEndProcess is built from isDelivered and
 * isReadyToWarehousePickUp. The price getters join currencySymbol with a formatted amount from
 * payment. mapToCancelModel turns the shipment into the summary that the cancel flow takes.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import com.zalvator.extension.display
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import java.util.Locale
import java.util.TimeZone
import kotlinx.parcelize.Parcelize

/**
 * Every constructor value is nullable and defaults to null, so an instance can be built from
 * partial data and each getter has to handle missing fields.
 */
@Parcelize
data class MobileOrderDetailShipmentModel(
    val appliedCoupon: String? = null,

    val billingAddress: BillingAddressModel? = null,

    val canRetryPay: Boolean? = null,

    val canConfirmShipmentReceive: Boolean? = null,

    val cancelMethod: String? = null,

    val currencySymbol: String? = null,

    val expectedDeliveryDate: String? = null,

    val expectedMaxDeliveryDate: String? = null,

    val expectedMinDeliveryDate: String? = null,

    val id: String? = null,

    val isSampleOrder: Boolean? = null,

    val orderNo: String? = null,

    val orderPlacedDate: String? = null,

    val payment: PaymentModel? = null,

    val paymentExpiryInHours: Int? = null,

    val products: List<OrderDetailProductModel?>? = null,

    val sellerId: Int? = null,

    val sellerLogo: String? = null,

    val sellerName: String? = null,

    val shipmentCode: String? = null,

    val shipmentInfo: ShipmentInfoModel? = null,

    val shipmentStatus: String? = null,

    val shouldShowCancel: Boolean? = null,

    val announcement: AnnouncementModel? = null,

    val deliveryDateBooking: DeliveryDateBookingModel? = null
) : Parcelable {

    // Analytics dates are formatted once at construction and are not parceled.
    val expectedMinDeliveryDateAnalytics: String? =
        expectedMinDeliveryDate?.toDate()?.display("dd MMM yyyy", timeZone = TimeZone.getTimeZone("Asia/Bangkok"), locale = Locale.ENGLISH)

    val expectedMaxDeliveryDateAnalytics: String? =
        expectedMaxDeliveryDate?.toDate()?.display("dd MMM yyyy", timeZone = TimeZone.getTimeZone("Asia/Bangkok"), locale = Locale.ENGLISH)

    /**
     * This value comes from expectedDeliveryDate, not from a separate actual-date field. All four
     * analytics dates use a fixed time zone and English month names, so the text does not depend
     * on the device's settings. They are computed again when the object is rebuilt from a parcel.
     */
    val actualDeliveryDateAnalytics: String? =
        expectedDeliveryDate?.toDate()?.display("dd MMM yyyy", timeZone = TimeZone.getTimeZone("Asia/Bangkok"), locale = Locale.ENGLISH)

    val orderPlacedTimeAnalytics: String? =
        orderPlacedDate?.toDate()?.display("dd MMM yyyy", timeZone = TimeZone.getTimeZone("Asia/Bangkok"), locale = Locale.ENGLISH)

    /**
     * Refund is only offered before shipping moves past ACCEPTED: a PLACED or ACCEPTED status
     * gives true, and any other status gives false.
     */
    val isCanRefund: Boolean
        get() {
            return this.shipmentStatus == ShipmentState.PLACED.state
                    || this.shipmentStatus == ShipmentState.ACCEPTED.state
        }

    val isCancelledSection: Boolean
        get() {
            return this.shipmentStatus == ShipmentState.CANCELLED.state
        }

    val isDelivered: Boolean
        get() {
            return this.shipmentStatus == ShipmentState.DELIVERED.state
                    || this.shipmentStatus == ShipmentState.REVIEWED.state
                    || this.shipmentStatus == ShipmentState.COMPLETED.state
        }

    /**
     * Counts as finished either once the shipment is delivered, reviewed or completed, or once it
     * is ready to ship and marked for warehouse pickup.
     */
    val isEndProcess: Boolean
        get() {
            return this.isDelivered || this.isReadyToWarehousePickUp
        }

    /**
     * Because && binds tighter than ||, PAYMENT_FAILED lands here only when canRetryPay is exactly
     * false. With a null canRetryPay, a failed payment is in neither this section nor
     * isPaymentSection.
     */
    val isToShipToReceiveSection: Boolean
        get() {
            return this.shipmentStatus == ShipmentState.PAYMENT_FAILED.state && this.canRetryPay == false
                    || this.shipmentStatus == ShipmentState.ACCEPTED.state
                    || this.shipmentStatus == ShipmentState.READYTOSHIP.state
                    || this.shipmentStatus == ShipmentState.PLACED.state
                    || this.shipmentStatus == ShipmentState.AWAITING_CONFIRMATION.state
        }

    /**
     * This is the counterpart of the PAYMENT_FAILED case in isToShipToReceiveSection: true only
     * when a retry is explicitly allowed.
     */
    val isPaymentSection: Boolean
        get() {
            return this.shipmentStatus == ShipmentState.PAYMENT_FAILED.state
                    && this.canRetryPay == true
        }

    /**
     * Maps the status to a customer-service label, such as READYTOSHIP to "To Received" or
     * COMPLETED to "To Review". Statuses not listed, such as CANCELLED, give null.
     */
    val contactCsEntryPoint: String?
        get() = when (this.shipmentStatus) {
            ShipmentState.PAYMENT_FAILED.state -> "To Pay"
            ShipmentState.AWAITING_CONFIRMATION.state,
            ShipmentState.READYTOSHIP.state -> "To Received"
            ShipmentState.ACCEPTED.state,
            ShipmentState.PLACED.state -> "In Progress"
            ShipmentState.DELIVERED.state,
            ShipmentState.REVIEWED.state,
            ShipmentState.COMPLETED.state -> "To Review"
            else -> null
        }

    /**
     * This compares the shipping method with the WAREHOUSE_PICKUP status value.
     * isReadyToWarehousePickUp, by contrast, asks shippingDetail.isWarehousePickup(), so the two
     * flags use different checks.
     */
    val isWarehousePickupAndNotPlaced: Boolean
        get() {
            return this.shipmentInfo?.shippingDetail?.shippingMethod == ShippingMethod.WAREHOUSE_PICKUP.status && this.shipmentStatus != ShipmentState.PLACED.state
        }

    /**
     * Pickup readiness needs both a READYTOSHIP status and a warehouse-pickup shipping detail.
     * When shipmentInfo or shippingDetail is missing, the result depends on the default that
     * toDefaultValue gives a null Boolean.
     */
    val isReadyToWarehousePickUp: Boolean
        get() {
            return this.shipmentStatus == ShipmentState.READYTOSHIP.state
                    && this.shipmentInfo?.shippingDetail?.isWarehousePickup().toDefaultValue()
        }

    /**
     * Each amount getter below follows the same pattern. The currency symbol is placed straight
     * before the amount with no space, and the amount always keeps its decimals.
     */
    val discountedShippingFeeFormat: String
        get() {
            return "${this.currencySymbol}${this.payment?.discountedShippingFee?.toCurrencyFormat(alwaysShowDecimal = true)}"
        }

    val discountedSubtotalFormat: String
        get() {
            return "${this.currencySymbol}${this.payment?.discountedSubtotal?.toCurrencyFormat(alwaysShowDecimal = true)}"
        }

    val merchandiseSubtotalFormat: String
        get() {
            return "${this.currencySymbol}${this.payment?.merchandiseSubtotal?.toCurrencyFormat(alwaysShowDecimal = true)}"
        }

    val nnPointDiscountFormat: String
        get() {
            return "${this.currencySymbol}${this.payment?.nnPointDiscount?.toCurrencyFormat(alwaysShowDecimal = true)}"
        }

    val platformDiscountFormat: String
        get() {
            return "${this.currencySymbol}${this.payment?.platformDiscount?.toCurrencyFormat(alwaysShowDecimal = true)}"
        }

    val platformShippingDiscountFormat: String
        get() {
            return "${this.currencySymbol}${this.payment?.platformShippingDiscount?.toCurrencyFormat(alwaysShowDecimal = true)}"
        }

    val shippingFeeFormat: String
        get() {
            return "${this.currencySymbol}${this.payment?.shippingFee?.toCurrencyFormat(alwaysShowDecimal = true)}"
        }

    val shopDiscountFormat: String
        get() {
            return "${this.currencySymbol}${this.payment?.shopDiscount?.toCurrencyFormat(alwaysShowDecimal = true)}"
        }

    val shopShippingDiscountFormat: String
        get() {
            return "${this.currencySymbol}${this.payment?.shopShippingDiscount?.toCurrencyFormat(alwaysShowDecimal = true)}"
        }

    val totalAmountFormat: String
        get() {
            return "${this.currencySymbol}${this.payment?.totalAmount?.toCurrencyFormat(alwaysShowDecimal = true)}"
        }

    /**
     * The comparison is strict, so a discount of exactly 0.0 hides its row. A missing amount falls
     * back to whatever toDefaultValue returns.
     */
    val isShowNNPointDiscount: Boolean
        get() = this.payment?.nnPointDiscount.toDefaultValue() > 0.0

    val isShowPlatformDiscount: Boolean
        get() = this.payment?.platformDiscount.toDefaultValue() > 0.0

    val isShowPlatformShippingDiscount: Boolean
        get() = this.payment?.platformShippingDiscount.toDefaultValue() > 0.0

    val isShowShopDiscount: Boolean
        get() = this.payment?.shopDiscount.toDefaultValue() > 0.0

    /**
     * Gives the analytics name that ShipmentState assigns to the current status, passing the
     * status through toDefaultValue first when it is null.
     */
    val stateAnalytic: String?
        get() {
            return ShipmentState.getAnalyticByState(this.shipmentStatus.toDefaultValue())
        }

    fun mapToCancelModel(): OrderCancelModel {
        // itemCount counts list entries, including null ones, and a null product becomes
        // its image URL's default value instead of being dropped; a null list gives an empty image
        // list but a null quantity.
        return OrderCancelModel(price = this.payment?.totalAmount, shopName = this.sellerName, itemCount = this.products?.size, imageUrls = this.products?.map { it?.imageUrl.toDefaultValue() } ?: arrayListOf())
    }
}
