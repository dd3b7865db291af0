/*
 * Holds one delivery address; every field is a nullable String defaulting to null, and @Keep stops
 * code shrinking from removing or renaming it.
 */
package unnamed

import androidx.annotation.Keep

@Keep
data class DeliveryAddressResponse(
    val addressLine1: String? = null,
    val addressType: String? = null,
    val city: String? = null,
    val destinationSubDistrictCode: String? = null,
    val districtCode: String? = null,
    val districtName: String? = null,
    val fullName: String? = null,
    val phoneNo: String? = null,
    val subDistrictCode: String? = null,
    val subDistrictName: String? = null,
    val zipCode: String? = null
)
