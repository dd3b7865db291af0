/*
 * Exception for OPN tokenization failures; code and message are optional and default to null.
 */
package com.zalvator.data.data.remote.payment.opn

data class OpnErrorException(
    val errorCode: String? = null,
    val errorMessage: String? = null
) : Exception()
