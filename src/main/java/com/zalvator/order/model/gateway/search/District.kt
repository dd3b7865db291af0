/*
 * Parcelable district exposing its id and name through Address, so it shares handling with other
 * address levels.
 */
package com.zalvator.order.model.gateway.search

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class District(

	val districtId: String? = null,

	val districtName: String? = null
) : Parcelable, Address {

	override val id: String?
		get() = districtId

	override val name: String?
		get() = districtName
}
