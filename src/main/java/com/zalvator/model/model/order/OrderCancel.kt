/*
 * Defines two parcelable cancelled-order states that answer their OrderState queries with fixed
 * resource IDs and hex color strings. They ignore the canRetryPay and optionType arguments.
 * Canceled and PaymentExpired share the same header, name, seller topic, icons and colors. They
 * differ in the status string, the statusName text and the description, where PaymentExpired
 * returns -1 instead of a string resource.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import com.zalvator.model.R
import kotlinx.parcelize.Parcelize

sealed class OrderCancel : Parcelable, OrderState {
    @Parcelize
    class Canceled : OrderCancel() {
        /**
         * This literal is not taken from MyOrderState, whose CANCELLED string is spelled
         * differently, so anything matching against it needs this exact value.
         */
        override fun status(): String = "CANCELED"

        override fun status(optionType: String): Int {
            return R.string.my_order_cancel_status_title
        }

        override fun name(): Int {
            return R.string.my_order_cancel_status
        }

        override fun statusName(): Int {
            return R.string.my_order_cancel_status
        }

        /**
         * canRetryPay is not read, so the cancel header stays the same whether or not payment
         * could be retried.
         */
        override fun nameHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_cancel_header_title
        }

        override fun descriptionHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_order_initiated_description
        }

        override fun iconHeader(canRetryPay: Boolean?): Int {
            return R.drawable.ic_header_complete
        }

        override fun description(): Int {
            return R.string.my_order_cancel_on
        }

        override fun topicSeller(): Int {
            return R.string.my_order_detail_cancel_sup_title
        }

        override fun iconShipping(): Int {
            return R.drawable.ic_shipping_type
        }

        override fun iconCustomer(): Int {
            return R.drawable.ic_shipping_type
        }

        override fun icon(optionType: String): Int {
            // Returns -1 instead of a drawable ID, so callers must check for it before loading a
            // resource.
            return -1
        }

        override fun backgroundColor(): String {
            return "#FEEDEF"
        }

        override fun textColor(): String {
            return "#F8495E"
        }
    }

    @Parcelize
    class PaymentExpired : OrderCancel() {
        /**
         * Reuses the MyOrderState string, so this status stays equal to the enum's PAYMENT_EXPIRED
         * value.
         */
        override fun status(): String = MyOrderState.PAYMENT_EXPIRED.state

        override fun status(optionType: String): Int {
            return R.string.my_order_cancel_status_title
        }

        override fun name(): Int {
            return R.string.my_order_cancel_status
        }

        override fun statusName(): Int {
            // Here it differs from Canceled and uses the pending cancellation text.
            return R.string.my_order_cancel_status_pending
        }

        override fun nameHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_cancel_header_title
        }

        override fun descriptionHeader(canRetryPay: Boolean?): Int {
            return R.string.my_order_detail_order_initiated_description
        }

        override fun iconHeader(canRetryPay: Boolean?): Int {
            return R.drawable.ic_header_complete
        }

        override fun description(): Int {
            // Returns -1 instead of a string resource, unlike Canceled, so callers must check for
            // it before resolving text.
            return -1
        }


        override fun topicSeller(): Int {
            return R.string.my_order_detail_cancel_sup_title
        }

        override fun iconShipping(): Int {
            return R.drawable.ic_shipping_type
        }

        override fun iconCustomer(): Int {
            return R.drawable.ic_shipping_type
        }

        override fun icon(optionType: String): Int {
            return -1
        }

        override fun backgroundColor(): String {
            return "#FEEDEF"
        }

        override fun textColor(): String {
            return "#F8495E"
        }
    }
}
