/*
 * Tag level colour and name, both nullable and defaulting to null.
 */
package com.zalvator.data.data.remote.loyalty

data class TagLevelResponse(
    val color: String? = null,
    val name: String? = null
)
