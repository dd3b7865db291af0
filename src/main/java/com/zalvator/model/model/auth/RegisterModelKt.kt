/*
 * Copies a RegisterResponse field by field into a RegisterModel.
 */
@file:JvmName("RegisterModelKt")

package com.zalvator.model.model.auth

import com.zalvator.data.data.remote.auth.RegisterResponse

/**
 * The arguments are positional, so their order must follow the RegisterModel constructor.
 */
fun RegisterResponse.mapToDomain(): RegisterModel =
    RegisterModel(
        count,
        status,
        error,
        errorCode,
        errorAction,
        detail,
        errorMessages,
        verificationToken,
        userId
    )
