/*
 * Holds an inspiration's display fields, each optional and null by default.
 */
package com.zalvator.model.model.feed.home

data class InspirationModel(
    val imageUrl: String? = null,
    val name: String? = null,
    val description: String? = null,
    val id: String? = null,
    val textColor: String? = null,
    val styleColor: String? = null,
)
