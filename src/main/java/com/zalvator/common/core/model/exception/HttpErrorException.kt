/*
 * Extends Retrofit's HttpException, so the HTTP status stays readable while callers branch on the
 * parsed error fields.
 */
package com.zalvator.common.core.model.exception

import retrofit2.HttpException
import retrofit2.Response

class HttpErrorException(
    val response: Response<*>,
    val errorCode: String?,
    val errorMessage: String?,
    val errorStatus: Int? = null,
    val errorDetail: String? = null,
    val errorDetails: List<ErrorDetail>? = null,
    val traceparent: String? = null,
    val analytics: Analytics? = null
) : HttpException(response)
