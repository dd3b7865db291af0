/*
 * Copies an error response's title and detail into the domain ErrorModel.
 */
@file:JvmName("ErrorModelKt")

package com.zalvator.model.model.common

import com.zalvator.data.data.common.ErrorResponse

fun ErrorResponse.mapToDomain() = ErrorModel(
    title = title,
    detail = detail
)
