/*
 * Holds one menu image with its heading, texts, link and style, every field nullable.
 */
package com.zalvator.order.model.category

data class CategoryMenuImage(
	val description: String? = null,
	val heading: String? = null,
	val image: String? = null,
	val linkText: String? = null,
	val linkUrl: String? = null,
	val style: String? = null,
	val title: String? = null
)
