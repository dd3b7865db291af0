/*
 * Holds one shipment of an order as nullable fields, all defaulting to null, and derives extra
 * values once at construction: three date strings become English "dd MMM yyyy" text for the
 * Asia/Bangkok zone, and the delivery booking yields one availability flag.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import com.zalvator.extension.display
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import kotlinx.parcelize.Parcelize
import java.util.Locale
import java.util.TimeZone

/**
 * Parcelize writes only constructor properties to the parcel, so the derived values below are
 * recomputed from them when the object is rebuilt.
 */
@Parcelize
data class MyOrderShipmentModel(
    val canBuyerCancel: Boolean? = null,
    val canConfirmShipmentReceive: Boolean? = null,
    val carrierName: String? = null,
    val expectedDeliveryDate: String? = null,
    val expectedMaxDeliveryDate: String? = null,
    val expectedMinDeliveryDate: String? = null,
    val id: String? = null,
    val isFreeSampleShipment: Boolean? = null,
    val shipmentCode: String? = null,
    val shipmentStatus: String? = null,
    val shipmentStatusInfo: ShipmentStatusInfoModel? = null,
    val shippingDate: String? = null,
    val shippingMethod: String? = null,
    val totalAmount: Double? = null,
    val totalDiscount: Double? = null,
    val product: List<MyOrderProductModel>? = null,
    val estimatedPoint: Double? = null,
    val deliveryDateBooking: DeliveryDateBookingModel? = null,
): Parcelable {
    // Dates for analytics, formatted in English for the Bangkok time zone
    val expectedMinDeliveryDateAnalytics: String? = expectedMinDeliveryDate?.toDate()
        ?.display("dd MMM yyyy", timeZone = TimeZone.getTimeZone("Asia/Bangkok"), locale = Locale.ENGLISH)
    val expectedMaxDeliveryDateAnalytics: String? = expectedMaxDeliveryDate?.toDate()
        ?.display("dd MMM yyyy", timeZone = TimeZone.getTimeZone("Asia/Bangkok"), locale = Locale.ENGLISH)
    /**
     * Formats expectedDeliveryDate the same way as the two dates above; it stays null when that
     * string is null.
     */
    val actualDeliveryDateAnalytics: String? = expectedDeliveryDate?.toDate()
        ?.display("dd MMM yyyy", timeZone = TimeZone.getTimeZone("Asia/Bangkok"), locale = Locale.ENGLISH)
    /**
     * Elvis binds tighter than &&, so this reads isBooked && (non-empty url ?: false).
     */
    val isAvailable: Boolean = (deliveryDateBooking?.isBooked.toDefaultValue()
            && deliveryDateBooking?.url?.toDefaultValue()?.isNotEmpty() ?: false)
}
