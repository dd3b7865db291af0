/*
 * Holds four optional strings, host name, path, id and user id, all defaulting to null.
 */
package com.zalvator.model.model.tools

data class GenerateDeepLinkModel(
    val hostName: String? = null,
    val path: String? = null,
    val id: String? = null,
    val userId: String? = null
)
