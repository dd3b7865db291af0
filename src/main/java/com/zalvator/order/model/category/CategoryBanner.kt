/*
 * Holds one banner's text, image paths, position and URL pattern, each optional and null by
 * default.
 */
package com.zalvator.order.model.category

data class CategoryBanner(
	val bannerIdfier: String? = null,
	val description: String? = null,
	val imageFilePath: String? = null,
	val name: String? = null,
	val overlayImageFilePath: Any? = null,
	val position: String? = null,
	val sourceUrlPattern: String? = null
)
