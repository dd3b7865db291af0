/*
 * Holds an optional color string and name, both defaulting to null.
 */
package com.zalvator.model.model.loyalty

data class TagLevel(
    val color: String? = null,
    val name: String? = null
)
