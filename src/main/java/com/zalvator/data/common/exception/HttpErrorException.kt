/*
 * Carries an HTTP error response together with its parsed error code and message.
 */
package com.zalvator.data.common.exception

import retrofit2.HttpException
import retrofit2.Response

class HttpErrorException(
    val response: Response<*>,
    val errorCode: String?,
    val errorMessage: String?
) :
    HttpException(response)
