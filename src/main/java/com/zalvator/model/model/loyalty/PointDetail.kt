/*
 * Holds an optional message and an optional list of background color strings.
 */
package com.zalvator.model.model.loyalty

data class PointDetail(
    val message: String? = null,
    val backgroundColorList: List<String>? = null
)
