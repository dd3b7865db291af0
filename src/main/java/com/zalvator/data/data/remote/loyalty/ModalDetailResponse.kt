/*
 * Holds one modal entry's title, description and tag, each of which may be null.
 */
package com.zalvator.data.data.remote.loyalty

data class ModalDetailResponse(
    val description: String? = null,
    val tag: TagResponse? = null,
    val title: String? = null
)
