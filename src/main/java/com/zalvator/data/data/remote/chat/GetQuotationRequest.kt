/*
 * Carries an object id and an includes string, both required and non-null.
 */
package com.zalvator.data.data.remote.chat

data class GetQuotationRequest(
    val objectId: String,
    val includes: String,
)
