/*
 * Maps a GeneralResponse into a GeneralModel, copying all seven fields one to one with no
 * conversion, so nulls stay null.
 */
@file:JvmName("GeneralModelKt")

package com.zalvator.model.model.common

import com.zalvator.data.data.common.GeneralResponse

fun GeneralResponse.mapToDomain(): GeneralModel {
    return GeneralModel(
        count = count,
        status = status,
        error = error,
        errorCode = errorCode,
        errorAction = errorAction,
        detail = detail,
        errorMessages = errorMessages
    )
}
