package com.zalvator.model.model.address

import android.os.Parcelable
import com.zalvator.extension.isValidPhoneFormat
import kotlinx.parcelize.Parcelize

/**
 * One saved address. Every field defaults to null, so mappers set only what their source has;
 * selected marks the row chosen in an address list.
 * The field names follow AddressResponseItem, so a Gson copy of that response fills this model.
 */
@Parcelize
data class AddressModel(
    val addressIdfier: String? = null,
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
    var fullName: String? = null,
    val landmark: String? = null,
    var phoneNo: String? = null,
    val phoneVerified: Boolean? = null,
    val subDistrictId: String? = null,
    val subDistrictName: String? = null,
    val postalCode: String? = null,
    var branchCode: String? = null,
    var vat: String? = null,
    var selected: Boolean = false,
) : SelectAddressModel, Parcelable {
    /**
     * The server identifier of the address, stored as addressIdfier.
     */
    val objectId: String? get() = addressIdfier

    /**
     * A valid 10-digit number is split 3-3-4 with spaces, e.g. "081 234 5678".
     */
    fun displayPhoneNo(): String? = phoneNo?.isValidPhoneFormat()

    /**
     * The address line, sub-district, district, province and postal code, blank parts skipped.
     */
    fun displayFullAddress(): String? =
        listOf(addressLine1, subDistrictName, districtName, provinceName, postalCode)
            .filterNot { it.isNullOrBlank() }.joinToString(" ").ifEmpty { null }

    fun fullAddress(): String = displayFullAddress().orEmpty()
}
