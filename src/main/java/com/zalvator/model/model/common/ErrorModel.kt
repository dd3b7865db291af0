/*
 * Immutable, optional title and detail text describing an error.
 */
package com.zalvator.model.model.common

data class ErrorModel(
    val title: String? = null,
    val detail: String? = null
)
