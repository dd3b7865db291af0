/*
 * Carries four nullable strings, each null when not supplied.
 */
package com.zalvator.order.model.config

data class Promotion (
    val baseurl : String? = null,
    val taggedCoupons : String? = null,
    val userCoupons : String? = null,
    val collectCoupon : String? = null
        )
