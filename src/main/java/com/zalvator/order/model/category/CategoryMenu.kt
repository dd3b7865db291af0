/*
 * Describes a menu entry that nests CategoryMenuImage and CategorySubMenu lists, where both the
 * lists and their elements may be null.
 */
package com.zalvator.order.model.category

data class CategoryMenu(
	val actionUrl: Any? = null,
	val categories: List<Int?>? = null,
	val code: Int? = null,
	val icon: String? = null,
	val menuImgList: List<CategoryMenuImage?>? = null,
	val menuType: String? = null,
	val name: String? = null,
	val sequenceNumber: Int? = null,
	val style: String? = null,
	val subMenuList: List<CategorySubMenu?>? = null
)
