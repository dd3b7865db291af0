/*
 * Maps an AddressModel onto an AddressRequest field by field; JvmName fixes the Java-facing class
 * name as AddressModelKt.
 */
@file:JvmName("AddressModelKt")

package com.zalvator.order.model.gateway.address

import com.zalvator.data.data.remote.profile.AddressRequest
import com.zalvator.model.model.address.AddressModel

/**
 * Renamed pairs: objectId becomes addressIdfier, provinceName becomes city, districtId and
 * subDistrictId feed the code fields, and postalCode becomes zipCode.
 */
fun AddressModel.mapToRequest() = AddressRequest(
    addressIdfier = objectId,
    additionalPhoneNo = additionalPhoneNo,
    address = address,
    addressLine1 = addressLine1,
    addressLine2 = addressLine2,
    addressType = addressType,
    alternateAddress = alternateAddress,
    city = provinceName,
    defaultAddress = defaultAddress,
    defaultTaxAddress = defaultTaxAddress,
    districtCode = districtId,
    districtName = districtName,
    fullName = fullName,
    landmark = landmark,
    phoneNo = phoneNo,
    phoneVerified = phoneVerified,
    subDistrictCode = subDistrictId,
    subDistrictName = subDistrictName,
    zipCode = postalCode
)
