/*
 * Lists the order states named by backend strings, each holding its raw value. It also picks the
 * ShipmentState to show for an order from its order state, shipment status and shipping method.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MyOrderState(val state: String) : Parcelable {
    PAYMENT_FAILED("PAYMENT_FAILED"),
    PAYMENT_INITIATED("PAYMENT_INITIATED"),
    PAYMENT_PENDING("PAYMENT_PENDING"),
    CANCELLED("CANCELLED"),
    PAYMENT_EXPIRED("PAYMENT_EXPIRED"),
    PLACED("PLACED"),
    ACCEPTED("ACCEPTED"),
    READYTOSHIP("READYTOSHIP"),
    IN_TRANSIT("IN_TRANSIT"),
    DELIVERED("DELIVERED"),
    COMPLETED("COMPLETED"),
    PARTIALLY_DELIVERED("PARTIALLY_DELIVERED");

    companion object {

        /**
         * Both DELIVERED and REVIEWED count as delivered; a null status matches neither.
         */
        private fun isDelivered(shipmentStatus: String?) =
                shipmentStatus == ShipmentState.DELIVERED.state || shipmentStatus == ShipmentState.REVIEWED.state

        /**
         * Three overrides are checked in order and the first match wins. For example, an ACCEPTED
         * order with a REVIEWED shipment gives DELIVERED, and an IN_TRANSIT order awaiting
         * confirmation gives READYTOSHIP. Otherwise it returns the ShipmentState whose state
         * equals shipmentStatus, or null when none does.
         */
        fun getShipmentColor(
                orderState: String,
                shipmentStatus: String?,
                shippingMethod: String?
        ): ShipmentState? {
            return when {
                orderState == ACCEPTED.state && isDelivered(shipmentStatus) -> ShipmentState.DELIVERED
                orderState == IN_TRANSIT.state && shipmentStatus == ShipmentState.AWAITING_CONFIRMATION.state -> ShipmentState.READYTOSHIP
                // A warehouse pickup shows as delivered once both the order and the shipment read
                // READYTOSHIP.
                orderState == READYTOSHIP.state && shipmentStatus == ShipmentState.READYTOSHIP.state && shippingMethod == ShippingMethod.WAREHOUSE_PICKUP.status -> ShipmentState.DELIVERED
                else -> ShipmentState.values().find { it.state == shipmentStatus }
            }
        }
    }
}
