/*
 * Parcelable sub-district exposing subDistrictId and subDistrictName as the Address id and name.
 */
package com.zalvator.order.model.gateway.search

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubDistrict(

	val subDistrictId: String? = null,

	val subDistrictName: String? = null
) : Parcelable, Address {

	override val id: String?
		get() = subDistrictId

	override val name: String?
		get() = subDistrictName
}
