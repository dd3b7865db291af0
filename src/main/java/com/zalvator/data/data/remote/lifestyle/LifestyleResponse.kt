/*
 * Suggested-lifestyle item; every field is nullable and defaults to null.
 */
package com.zalvator.data.data.remote.lifestyle

data class LifestyleResponse(
    val id: Int? = null,
    val name: String? = null,
    val color: String? = null,
    val imageUrl: String? = null,
)
