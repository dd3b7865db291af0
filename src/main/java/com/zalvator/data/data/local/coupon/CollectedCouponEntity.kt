/*
 * Room row for a collected coupon, keyed by id; timestamp orders the DAO's newest-first list.
 */
package com.zalvator.data.data.local.coupon

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "collectedCoupon"
)
data class CollectedCouponEntity(
    @PrimaryKey val id: String,
    val couponCode : String? = null,
    val timestamp: Long
)
