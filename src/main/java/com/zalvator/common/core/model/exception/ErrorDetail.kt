/*
 * Domain form of one error detail, built by ErrorDetailV2Response.mapToDomain.
 */
package com.zalvator.common.core.model.exception

data class ErrorDetail(
    val code: String? = null,
    val message: String? = null,
    val description: String? = null,
)
