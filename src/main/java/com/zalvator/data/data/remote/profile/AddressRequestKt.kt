/*
 * Converts an AddressRequest into the local AddressEntity with one extension function, which Java
 * callers reach as a static method of the AddressRequestKt class.
 */
@file:JvmName("AddressRequestKt")

package com.zalvator.data.data.remote.profile

import com.zalvator.data.data.local.address.AddressEntity

/**
 * Values are copied unchanged and only the names differ, so city goes to provinceName,
 * districtCode to districtId, subDistrictCode to subDistrictId and zipCode to postalCode.
 */
fun AddressRequest.mapToEntity() : AddressEntity {
    // The identifier is passed by position as the first argument, and a null addressIdfier becomes
    // an empty string; addressId, latitude and longitude are not passed on.
    return AddressEntity(
        addressIdfier ?: "",
        additionalPhoneNo = additionalPhoneNo,  // String?
        address = address,  // String?
        addressLine1 = addressLine1,  // String?
        addressLine2 = addressLine2,  // String?
        addressType = addressType,  // String?
        alternateAddress = alternateAddress,  // String?
        provinceName = city,  // String?
        defaultAddress = defaultAddress,  // Boolean?
        defaultTaxAddress = defaultTaxAddress,  // Boolean?
        districtId = districtCode,  // String?
        districtName = districtName,  // String?
        fullName = fullName,  // String?
        landmark = landmark,  // String?
        phoneNo = phoneNo,  // String?
        phoneVerified = phoneVerified,  // Boolean?
        subDistrictId = subDistrictCode,  // String?
        subDistrictName = subDistrictName,  // String?
        postalCode = zipCode
    )
}
