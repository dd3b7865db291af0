/*
 * Carries optional display text plus its text, background and border color strings.
 */
package com.zalvator.data.data.remote.common

data class ComponentResponse(
    val text: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val borderColor: String? = null,
)
