/*
 * Holds a submenu's code, name, sequence number, action URL and integer category list.
 */
package com.zalvator.order.model.category

data class CategorySubMenu(
	val actionUrl: String? = null,
	val categories: List<Int?>? = null,
	val code: Int? = null,
	val name: String? = null,
	val sequenceNumber: Int? = null
)
