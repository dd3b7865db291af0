/*
 * Lists the order-cancellation reasons a user can pick, each with the string id that is sent, a
 * zero-based position and a string resource for its label.
 */
package com.zalvator.model.model.order

import com.zalvator.style.R

/**
 * Cancel Reason
 * @param id Reason ID ส่งไป API
 * @param position ใช้เพื่อ Highlight Option ให้สัมพันธ์กับข้อ 5 ซึ่ง Reason "ลูกค้าต้องการเปลี่ยนที่อยู่หรือช่องทางจัดส่งสินค้าหรือวิธีการชำระเงิน"
 * (5.1 กรณีลุกค้าเปลี่ยนที่อยู่,วิธีจัดส่ง / 5.2 กรณีลูกค้าเปลี่ยนวิธีชำระเงิน) ให้ ID ตรงกัน
 */
enum class CancelReason(val id: String, val position: Int, val title: Int) {
    /**
     * Positions run from 0 to 9 in declaration order, so each position equals the entry's ordinal.
     */
    HIGH_PRICE(
        id = "HIGH_PRICE", //1
        position = 0,
        title = R.string.order_cancel_reason_1
    ),
    ORDERED_A_BETTER_PRODUCT(
        id = "ORDERED_A_BETTER_PRODUCT",  //2
        position = 1,
        title = R.string.order_cancel_reason_2
    ),
    ORDERED_BY_MISTAKE(
        id = "ORDERED_BY_MISTAKE",  //3
        position = 2,
        title = R.string.order_cancel_reason_3
    ),
    INCORRECT_PRODUCT_INFO_ON_SITE(
        id = "INCORRECT_PRODUCT_INFO_ON_SITE",  //4
        position = 3,
        title = R.string.order_cancel_reason_4
    ),
    /**
     * This entry has the same id as CHANGED_PAYMENT_METHOD. Only position 4 versus 5 and the title
     * tell the two apart, so a search by id matches both entries.
     */
    CHANGED_SHIPPING_ADDRESS(
        id = "CHANGED_SHIPPING_ADDRESS_OR_PAYMENT_METHOD",  //5 และ 5.1
        position = 4,
        title = R.string.order_cancel_reason_5_1
    ),
    /**
     * Selecting this entry or CHANGED_SHIPPING_ADDRESS sends the same id string, so a receiver of
     * the id alone cannot tell which was chosen.
     */
    CHANGED_PAYMENT_METHOD(
        id = "CHANGED_SHIPPING_ADDRESS_OR_PAYMENT_METHOD", //5 และ 5.2
        position = 5,
        title = R.string.order_cancel_reason_5_2
    ),
    LATE_DELIVERY(
        id = "LATE_DELIVERY",  //6
        position = 6,
        title = R.string.order_cancel_reason_6
    ),
    TOO_LONG_DELIVERY_TIME(
        id = "TOO_LONG_DELIVERY_TIME",  //7
        position = 7,
        title = R.string.order_cancel_reason_7
    ),
    SELLER_REQUESTED_EXTEND_DELIVERY_TIME(
        id = "SELLER_REQUESTED_EXTEND_DELIVERY_TIME",  //8
        position = 8,
        title = R.string.order_cancel_reason_8
    ),
    /**
     * This is the last entry. There are ten reasons in all, but only nine distinct ids.
     */
    SELLER_INFORMED_OUT_OF_STOCK(
        id = "SELLER_INFORMED_OUT_OF_STOCK",  //9
        position = 9,
        title = R.string.order_cancel_reason_9
    )
}
