/*
 * Contract that exchanges card details for an OPN token id string, suspending until it is done.
 */
package com.zalvator.data.data.remote.payment.opn

interface OpnService {

    suspend fun getOPNToken(request: OpnCreditCardTokenRequest): String
}
