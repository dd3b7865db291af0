/*
 * Defines the Room table "address", one row per saved address, holding contact phones, province,
 * district and sub-district names and ids, default flags and optional coordinates.
 */
package com.zalvator.data.data.local.address

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only addressIdfier is non-null and is the primary key; addressId is a separate nullable column.
 * Every other field defaults to null, so a row can be built from the key alone.
 */
@Entity(tableName = "address")
data class AddressEntity(
    @PrimaryKey val addressIdfier: String,
    val addressId: Int? = null,
    val additionalPhoneNo: String? = null,
    val address: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val addressType: String? = null,
    val alternateAddress: String? = null,
    val provinceName: String? = null,
    val defaultAddress: Boolean? = null,
    val defaultTaxAddress: Boolean? = null,
    val districtId: String? = null,
    val districtName: String? = null,
    val fullName: String? = null,
    val landmark: String? = null,
    val phoneNo: String? = null,
    val phoneVerified: Boolean? = null,
    val subDistrictId: String? = null,
    val subDistrictName: String? = null,
    val postalCode: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
