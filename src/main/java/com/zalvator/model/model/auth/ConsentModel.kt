/*
 * Consent record whose fields are all nullable and default to null.
 */
package com.zalvator.model.model.auth

data class ConsentModel(
    val isAccept: Boolean? = null,
    val title: String? = null,
    val content: String? = null
)
