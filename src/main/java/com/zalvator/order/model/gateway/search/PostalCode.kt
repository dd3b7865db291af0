/*
 * Plain holder for one nullable postal code; not Parcelable and not an Address.
 */
package com.zalvator.order.model.gateway.search

data class PostalCode(

	val postCode: String? = null
)
