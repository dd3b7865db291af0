package com.zalvator.app.ui.base

import com.zalvator.common.core.model.exception.HttpErrorException
import retrofit2.HttpException

/**
 * Turns HTTP errors into a plain exception carrying their message
 * **/
fun Throwable.handleError(): Throwable {
    return when (this) {
        is HttpErrorException -> Exception(
            if (errorMessage.isNullOrEmpty()) message() else errorMessage
        )
        is HttpException -> Exception(message())
        else -> this
    }
}
