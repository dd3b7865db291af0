/*
 * One row per sellerId, holding the time of its last recorded view.
 */
package com.zalvator.data.data.local.sellerprofile

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sellerProfileView")
data class SellerProfileViewEntity(
    @PrimaryKey
    val sellerId: String,
    val timeStamp: Long
)
