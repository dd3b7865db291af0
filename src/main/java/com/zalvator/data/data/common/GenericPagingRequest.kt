package com.zalvator.data.data.common

/**
 * Generic Paging request parameters
 */
data class GenericPagingRequest(
    val limit: Int? = null,
    val page:  Int? = null
)
