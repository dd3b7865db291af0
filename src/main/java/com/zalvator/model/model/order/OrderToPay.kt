/*
 * Defines the order states that are still waiting for payment. Each state reports a fixed status
 * code, Android string and drawable resource IDs, and hex colour strings for the UI. The sealed
 * parent limits the states to the three nested classes, so a `when` over OrderToPay can cover
 * every case. The three header methods pick between two resources with `canRetryPay == true`, so
 * both null and false lead to the expired variants.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import com.zalvator.model.R
import kotlinx.parcelize.Parcelize

sealed class OrderToPay : OrderState, Parcelable {

    @Parcelize
    class PaymentInitiated : OrderToPay() {
        /**
         * The raw code string; the overloads below return resource IDs instead.
         */
        override fun status() = "PAYMENT_INITIATED"

        /**
         * optionType is not read here or in icon(optionType), so every call gives the same result
         * whatever is passed.
         */
        override fun status(optionType: String) = R.string.my_order_to_pay_status_payment

        override fun statusName() = R.string.my_order_to_pay_status_payment_initiated

        override fun name() = R.string.my_order_to_pay_initiated

        override fun topicSeller() = R.string.my_order_to_pay_initiated

        /**
         * The same background and text colour pair is returned by all three states.
         */
        override fun backgroundColor() = "#FFEDE5"

        override fun textColor() = "#FF7D3B"

        override fun description() = R.string.my_order_initiated_description

        override fun icon(optionType: String) = R.drawable.ic_status_to_pay_initiated

        override fun iconCustomer() = R.drawable.ic_shipping_type

        override fun iconShipping(): Int = R.drawable.ic_shipping_type

        /**
         * For example, canRetryPay = null takes the else branch and gives
         * my_order_detail_order_repay_expired_sub.
         */
        override fun descriptionHeader(canRetryPay: Boolean?): Int =
            if (canRetryPay == true) R.string.my_order_detail_order_initiated_description else R.string.my_order_detail_order_repay_expired_sub

        override fun iconHeader(canRetryPay: Boolean?): Int =
            if (canRetryPay == true) R.drawable.ic_header_limited_time else R.drawable.ic_header_pending_failed_expiry

        override fun nameHeader(canRetryPay: Boolean?): Int =
            if (canRetryPay == true) R.string.my_order_detail_order_initiated_title else R.string.my_order_detail_order_repay_expired_title
    }

    @Parcelize
    class PaymentFailed : OrderToPay() {
        override fun status() = "PAYMENT_FAILED"

        override fun status(optionType: String) = R.string.my_order_to_pay_status_payment

        /**
         * statusName, name, topicSeller, description and icon return the same resources as
         * PaymentInitiated.
         */
        override fun statusName() = R.string.my_order_to_pay_status_payment_initiated

        override fun name() = R.string.my_order_to_pay_initiated

        override fun topicSeller() = R.string.my_order_to_pay_initiated

        override fun backgroundColor() = "#FFEDE5"

        override fun textColor() = "#FF7D3B"

        override fun description() = R.string.my_order_initiated_description

        override fun icon(optionType: String) = R.drawable.ic_status_to_pay_initiated

        override fun iconCustomer() = R.drawable.ic_shipping_type

        /**
         * Returns ic_shipping_place, whereas the other two states return ic_shipping_type.
         */
        override fun iconShipping(): Int = R.drawable.ic_shipping_place

        override fun descriptionHeader(canRetryPay: Boolean?): Int =
            if (canRetryPay == true) R.string.payment_pay_within_two_hours_in_order_expiring else R.string.my_order_detail_order_repay_expired_sub

        override fun iconHeader(canRetryPay: Boolean?): Int =
            if (canRetryPay == true) R.drawable.ic_header_limited_time else R.drawable.ic_header_pending_failed_expiry

        override fun nameHeader(canRetryPay: Boolean?): Int =
            if (canRetryPay == true) R.string.my_order_detail_order_initiated_title else R.string.my_order_detail_order_repay_expired_title
    }

    @Parcelize
    class PaymentPending : OrderToPay() {
        override fun status() = "PAYMENT_PENDING"

        override fun status(optionType: String) = R.string.my_order_to_pay_status_payment

        /**
         * Unlike the other two states, this one has its own pending statusName, name and
         * description.
         */
        override fun statusName() = R.string.my_order_to_pay_status_payment_pending

        override fun name() = R.string.my_order_to_pay_payment_pending

        /**
         * topicSeller still returns the initiated string, as the other states do.
         */
        override fun topicSeller() = R.string.my_order_to_pay_initiated

        override fun backgroundColor() = "#FFEDE5"

        override fun textColor() = "#FF7D3B"

        override fun description() = R.string.my_order_to_pay_payment_pending_description

        override fun icon(optionType: String) = R.drawable.ic_status_to_pay_initiated

        override fun iconCustomer() = R.drawable.ic_shipping_type

        override fun iconShipping(): Int = R.drawable.ic_shipping_type

        override fun descriptionHeader(canRetryPay: Boolean?): Int =
            if (canRetryPay == true) R.string.payment_pay_within_two_hours_in_order_expiring else R.string.my_order_detail_order_repay_expired_sub

        override fun iconHeader(canRetryPay: Boolean?): Int =
            if (canRetryPay == true) R.drawable.ic_header_pending else R.drawable.ic_header_pending_failed_expiry

        override fun nameHeader(canRetryPay: Boolean?): Int =
            if (canRetryPay == true) R.string.my_order_detail_order_wait_title else R.string.my_order_detail_order_repay_expired_title
    }
}
