package com.zalvator.model.model.address

import com.zalvator.data.data.local.address.AddressEntity
import com.zalvator.data.data.remote.checkout.TaxAddress
import com.zalvator.data.data.remote.profile.AddressRequest
import com.zalvator.data.data.remote.profile.AddressResponseItem
import com.zalvator.data.data.remote.profile.AddressStatusResponse
import com.zalvator.extension.addPhoneNumberCountryCode
import com.zalvator.extension.removePhoneNumberCountryCode
import com.zalvator.extension.toDefaultValue
import unnamed.DeliveryAddressResponse

/**
 * return default address, or the first address when none is marked default
 * @return [defaultAddress] [AddressModel]
 */
fun List<AddressModel>.getDefaultAddress(): AddressModel? =
    firstOrNull { default ->
        default.defaultAddress.toDefaultValue()
    } ?: firstOrNull()

/**
 * model mapper to use in Domain module
 */
fun AddressResponseItem.mapToDomain() = AddressModel(
    addressId = addressId,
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
    postalCode = postalCode,
    branchCode = branchCode,
    vat = vat,
)

/**
 * model mapper to local entity
 */
fun AddressResponseItem.mapToEntity() = AddressEntity(
    addressIdfier = addressIdfier,
    addressId = addressId,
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
    postalCode = postalCode,
)

/**
 * domain to request model mapper
 */
fun AddressModel.mapToRequest() = AddressRequest(
    addressIdfier = objectId,
    addressId = addressId,
    additionalPhoneNo = additionalPhoneNo?.replace(" ", "")
        ?.addPhoneNumberCountryCode(),
    addressType = addressType,
    addressLine1 = addressLine1,
    city = provinceName,
    defaultAddress = defaultAddress,
    districtCode = districtId,
    districtName = districtName,
    fullName = fullName,
    phoneNo = phoneNo,
    subDistrictCode = subDistrictId,
    subDistrictName = subDistrictName,
    zipCode = postalCode
)

/**
 * domain to tax address request model mapper
 */
fun AddressModel.mapToTaxAddressRequest() = TaxAddress(
    addressLine1 = addressLine1,
    addressLine2 = addressLine2,
    branchCode = branchCode,
    districtName = districtName,
    fullName = fullName,
    phoneNo = phoneNo,
    province = provinceName,
    subDistrictName = subDistrictName,
    taxId = vat,
    zipCode = postalCode
)

/**
 * entity to domain model mapper
 */
fun AddressEntity.toDomain() = AddressModel(
    addressIdfier = addressIdfier,
    addressId = addressId,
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


/**
 * Builds a model that carries only the identifier from a status response, run through
 * toDefaultValue. All other fields keep the AddressModel defaults.
 */
fun AddressStatusResponse.mapToDomain() = AddressModel(
    addressIdfier = addressIdfier.toDefaultValue()
)

/**
 * Reverses the request renames: city becomes provinceName, districtCode becomes districtId,
 * subDistrictCode becomes subDistrictId and zipCode becomes postalCode. Unlike the response and
 * entity mappers, phoneNo is copied as is, with no country code removed.
 */
fun DeliveryAddressResponse.mapToDomain() = AddressModel(
    addressLine1 = addressLine1,
    addressType = addressType,
    provinceName = city,
    districtId = districtCode,
    districtName = districtName,
    fullName = fullName,
    phoneNo = phoneNo,
    subDistrictId = subDistrictCode,
    subDistrictName = subDistrictName,
    postalCode = zipCode
)
