package com.zalvator.order.data.base

/**
 * Holds an optional count and status, both null by default, which mapToDomain copies into
 * BaseModel.
 */
data class BaseResponse(
    val count: Int? = null,
    val status: String? = null,
)
