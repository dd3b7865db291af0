/*
 * Builds the display text for an order's tracking screen from one delivery detail and an optional
 * list of timestamped shipping details. The most recent shipping detail supplies the order state.
 * That state decides the estimated date format, the header string resource and whether the pickup
 * guideline is shown. An optionType of "warehousePickup" switches each getter between pickup and
 * courier wording. The model is Parcelable, so it can be passed between screens as a whole.
 */
package com.zalvator.order.model.tracking

import android.os.Parcelable

import androidx.annotation.StringRes

import com.zalvator.model.R
import com.zalvator.model.model.order.OrderCancel
import com.zalvator.model.model.order.OrderCompleted
import com.zalvator.model.model.order.OrderState
import com.zalvator.model.model.order.OrderToReceive
import com.zalvator.model.model.order.OrderToShip

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderTrackingModel(
    val orderId: String,
    val deliveryDetail: OrderDeliveryDetail,
    val details: List<OrderShippingDetail>? = null,
) : Parcelable {
    fun getTrackingNumber(): String? = deliveryDetail.trackingNumber
    fun getDeliveryType(): String? = deliveryDetail.optionType
    /**
     * For pickup, returns the contact name with the phone in parentheses, so name "Desk A" and
     * phone "123" give "Desk A (123)". A missing contact or name gives null. Any other delivery
     * type returns the carrier name.
     */
    fun getSummaryDescriptionText(): String? {
        return if (deliveryDetail.optionType == "warehousePickup") {
            deliveryDetail.contact?.let {
                if (it.name == null) return@let null
                if (it.phone != null) "${it.name} (${it.phone})" else it.name
            }
        } else {
            deliveryDetail.carrierName
        }
    }

    /**
     * Completed or cancelled orders show only the max lead date, while every other state shows a
     * "min - max" range. With null or empty details the state is null, so the range is used.
     */
    fun getEstDeliveryDate(): String {
        val latestState = getLatestState()
        return if (latestState is OrderCompleted || latestState is OrderCancel)
            deliveryDetail.maxLeadDateDisplay
        else
            "${deliveryDetail.minLeadDateDisplay} - ${deliveryDetail.maxLeadDateDisplay}"
    }

    /**
     * Checks the delivery type first and then the latest state. Unmatched states, including a null
     * state, fall back to the matching "est" string.
     */
    @StringRes
    fun getSummaryHeaderText(): Int {
        return if (deliveryDetail.optionType == "warehousePickup") {
            when (getLatestState()) {
                is OrderToShip.ToShipPackingPickUp ->
                    R.string.order_tracking_summary_pickup_est
                is OrderToReceive.ToReceiveReadyToShipPickUp ->
                    R.string.order_tracking_summary_pickup_est_ready
                is OrderCompleted.CompletedReceivedPickUp ->
                    R.string.order_tracking_summary_pickup_completed
                is OrderCancel ->
                    R.string.order_tracking_summary_cancelled
                else ->
                    R.string.order_tracking_summary_pickup_est
            }
        } else {
            when (getLatestState()) {
                is OrderToShip.ToShipPackingGeneralFleet,
                is OrderToShip.ToShipPackingSellerFleet,
                is OrderToReceive.ToReceiveReadyToShipGeneralFleet,
                is OrderToReceive.ToReceiveReadyToShipSellerFleet,
                is OrderToReceive.ToReceiveDeliveryGeneralFleet,
                is OrderToReceive.ToReceiveDeliverySellerFleet ->
                    R.string.order_tracking_summary_received_est
                is OrderCompleted.CompletedReceivedGeneralFleet,
                is OrderCompleted.CompletedReceivedSellerFleet ->
                    R.string.order_tracking_summary_received_completed
                is OrderCancel ->
                    R.string.order_tracking_summary_cancelled
                else ->
                    R.string.order_tracking_summary_received_est
            }
        }
    }

    /**
     * Uses the same name-and-phone format as the pickup summary, but only for non-pickup
     * deliveries.
     */
    fun getCourierNumber(): String? {
        if (deliveryDetail.optionType == "warehousePickup") {
            return null
        }

        return deliveryDetail.contact?.let {
            if (it.name == null) return@let null
            if (it.phone != null) "${it.name} (${it.phone})" else it.name
        }
    }

    /**
     * True only while a pickup order is being packed or is ready for pickup.
     */
    fun isShowPickupGuideline(): Boolean {
        return when (getLatestState()) {
            is OrderToShip.ToShipPackingPickUp -> true
            is OrderToReceive.ToReceiveReadyToShipPickUp -> true
            else -> false
        }
    }

    // State of the shipping detail with the greatest timestamp; missing timestamps sort as "".
    private fun getLatestState(): OrderState? {
        // Null or empty details give null. Timestamps are compared as strings, and on a tie the
        // earlier entry in the list wins.
        return details?.maxByOrNull { it.timestamp ?: "" }?.state
    }
}
