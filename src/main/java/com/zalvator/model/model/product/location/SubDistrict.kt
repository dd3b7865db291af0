/*
 * Parcelable sub-district that maps subDistrictId and subDistrictName onto the Address id and
 * name, in the same way District does.
 */
package com.zalvator.model.model.product.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubDistrict(
    val subDistrictId: String? = null,
    val subDistrictName: String? = null,
) : Parcelable, Address {

    override val id: String?
        get() = subDistrictId

    override val name: String?
        get() = subDistrictName
}
