/*
 * Turns an AddressResponse into the domain AddressModel by copying its fields one to one. The two
 * phone numbers are the exception: when non-null, they go through removePhoneNumberCountryCode.
 * JvmName keeps the Java-facing class name fixed.
 */
@file:JvmName("AddressResponseKt")

package com.zalvator.order.data.profile

import com.zalvator.model.model.address.AddressModel
import com.zalvator.extension.removePhoneNumberCountryCode

/**
 * Latitude and longitude are not passed, so AddressModel falls back on its own handling of them.
 */
fun AddressResponse.mapToDomain() = AddressModel(
    addressIdfier = addressIdfier,
    additionalPhoneNo = additionalPhoneNo?.removePhoneNumberCountryCode(),
    address = address,
    addressLine1 = addressLine1,
    addressLine2 = addressLine2,
    addressType = addressType,
    alternateAddress = alternateAddress,
    provinceName = provinceName,
    defaultAddress = defaultAddress,
    defaultTaxAddress = defaultTaxAddress,
    districtId = districtId,
    districtName = districtName,
    fullName = fullName,
    landmark = landmark,
    phoneNo = phoneNo?.removePhoneNumberCountryCode(),
    phoneVerified = phoneVerified,
    subDistrictId = subDistrictId,
    subDistrictName = subDistrictName,
    postalCode = postalCode
)
