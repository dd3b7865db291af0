/*
 * Formats tokens as bearer header or cookie values; a null token becomes the literal text null.
 */
package com.zalvator.data.util.network

const val POST_METHOD = "POST"

fun String?.mapToAuthorizationBearer() = "${OkhttpHeaderConstants.BEARER} $this"
fun String?.mapToCookieAuthorizationBearer() = "${OkhttpHeaderConstants.AUTHORIZATION}=${OkhttpHeaderConstants.BEARER}+$this"
