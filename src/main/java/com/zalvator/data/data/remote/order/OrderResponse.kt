/*
 * Models one order as returned by the remote API. Most text and amount fields are nullable with
 * null defaults, while the four Boolean flags have no default. status stays a raw String, and the
 * nested Status enum maps the server's strings to constants.
 */
package com.zalvator.data.data.remote.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.DeliveryAddressResponse

@Keep
data class OrderResponse(
    val billingAddress: String? = null,
    val deliveryAddress: DeliveryAddressResponse? = null,
    val orderNo: String? = null,
    val orderPlacedDate: String? = null,
    val paymentDueDate: String? = null,
    val retryPaymentDueDate: String? = null,
    val orderCanCancel: Boolean,
    val buyerCanCancelShipment: Boolean,
    val paidOrder: Boolean,
    val paymentReferenceNo: String? = null,
    val paymentSlipUrl: String? = null,
    val bankCode: String? = null,
    val paymentType: String? = null,
    val totalAmount: Double? = null,
    val status: String? = null,
    val canRetryPay: Boolean
) {
    enum class Status(val type: String) {
        @SerializedName("PAYMENT_INITIATED")
        PAYMENT_INITIATED("PAYMENT_INITIATED"),

        @SerializedName("PAYMENT_PENDING")
        PAYMENT_PENDING("PAYMENT_PENDING"),

        @SerializedName("PAYMENT_FAILED")
        PAYMENT_FAILED("PAYMENT_FAILED"),

        @SerializedName("PLACED")
        PLACED("PLACED"),

        /**
         * PACKING travels as ACCEPTED, so Status.valueOf("ACCEPTED") throws, while a search on
         * type finds PACKING.
         */
        @SerializedName("ACCEPTED")
        PACKING("ACCEPTED"),

        /**
         * The wire value has no underscore, unlike the constant name.
         */
        @SerializedName("READYTOSHIP")
        READY_TO_SHIP("READYTOSHIP"),

        /**
         * DELIVERY corresponds to IN_TRANSIT on the wire.
         */
        @SerializedName("IN_TRANSIT")
        DELIVERY("IN_TRANSIT"),

        @SerializedName("AWAITING_CONFIRMATION")
        AWAITING_CONFIRMATION("AWAITING_CONFIRMATION"),

        @SerializedName("DELIVERED")
        DELIVERED("DELIVERED"),

        @SerializedName("COMPLETED")
        COMPLETED("COMPLETED"),

        @SerializedName("REVIEWED")
        REVIEWED("REVIEWED"),

        @SerializedName("CANCELLED")
        CANCELLED("CANCELLED"),

        @SerializedName("PAYMENT_EXPIRED")
        PAYMENT_EXPIRED("PAYMENT_EXPIRED"),
    }
}
