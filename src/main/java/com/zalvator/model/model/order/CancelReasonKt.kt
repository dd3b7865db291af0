/*
 * Exposes a top-level list of every cancel reason in position order. The JvmName annotation fixes
 * the Java-facing class name to CancelReasonKt.
 */
@file:JvmName("CancelReasonKt")

package com.zalvator.model.model.order

import com.zalvator.model.model.order.CancelReason.CHANGED_PAYMENT_METHOD
import com.zalvator.model.model.order.CancelReason.CHANGED_SHIPPING_ADDRESS
import com.zalvator.model.model.order.CancelReason.HIGH_PRICE
import com.zalvator.model.model.order.CancelReason.INCORRECT_PRODUCT_INFO_ON_SITE
import com.zalvator.model.model.order.CancelReason.LATE_DELIVERY
import com.zalvator.model.model.order.CancelReason.ORDERED_A_BETTER_PRODUCT
import com.zalvator.model.model.order.CancelReason.ORDERED_BY_MISTAKE
import com.zalvator.model.model.order.CancelReason.SELLER_INFORMED_OUT_OF_STOCK
import com.zalvator.model.model.order.CancelReason.SELLER_REQUESTED_EXTEND_DELIVERY_TIME
import com.zalvator.model.model.order.CancelReason.TOO_LONG_DELIVERY_TIME

/**
 * The getter builds a new list on each access. Index i holds the reason whose position is i; for
 * example, index 4 is CHANGED_SHIPPING_ADDRESS. The list holds all ten entries, including both
 * that share one id.
 */
val reason: List<CancelReason>
    get() = listOf(
        HIGH_PRICE,
        ORDERED_A_BETTER_PRODUCT,
        ORDERED_BY_MISTAKE,
        INCORRECT_PRODUCT_INFO_ON_SITE,
        CHANGED_SHIPPING_ADDRESS,
        CHANGED_PAYMENT_METHOD,
        LATE_DELIVERY,
        TOO_LONG_DELIVERY_TIME,
        SELLER_REQUESTED_EXTEND_DELIVERY_TIME,
        SELLER_INFORMED_OUT_OF_STOCK,
    )
