/*
 * Parcelable province exposed as an Address by name; it has no identifier, so id is always null.
 */
package com.zalvator.order.model.gateway.search

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Province(

	val provinceName: String? = null
) : Parcelable, Address {

	override val id: String?
		get() = null

	override val name: String?
		get() = provinceName
}
