/*
 * Pairs a topic with its detail entries; the list and each entry may be null.
 */
package com.zalvator.data.data.remote.loyalty

data class ModalResponse(
    val details: List<ModalDetailResponse?>? = null,
    val topic: String? = null
)
