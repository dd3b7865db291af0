/*
 * Null-safe checks on the source screen; a null receiver yields false.
 */
package com.zalvator.model.model.product.coupon

fun SourceScreen?.isFromPDP(): Boolean {
    return this == SourceScreen.PDP
}

fun SourceScreen?.isFromCheckoutV2Page(): Boolean {
    return this == SourceScreen.CHECKOUT_V2
}
