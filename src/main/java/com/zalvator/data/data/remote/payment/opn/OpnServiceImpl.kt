/*
 * Turns card details into an OPN token id by building a CardParam, wrapping it in a token request
 * and sending it through the callback-based Client. suspendCancellableCoroutine bridges that
 * callback into a suspend call, so the caller resumes with either the id or an exception. Each
 * call builds its own Client, and no state is kept between calls.
 */
package com.zalvator.data.data.remote.payment.opn

import co.solvilix.android.api.Client
import co.solvilix.android.api.RequestListener
import co.solvilix.android.models.APIError
import co.solvilix.android.models.CardParam
import co.solvilix.android.models.Token
import com.zalvator.extension.toDefaultValue
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class OpnServiceImpl : OpnService {

    override suspend fun getOPNToken(
        request: OpnCreditCardTokenRequest
    ): String {
        val client: Client = Client("OPN_PUBLIC_KEY_PLACEHOLDER")

        val cardParam: CardParam = CardParam(
            name = request.name,
            number = request.number,
            expirationMonth = request.expirationMonth.toIntOrNull().toDefaultValue(),
            expirationYear = request.expirationYear.toIntOrNull().toDefaultValue(),
            securityCode = request.securityCode,
        )

        val tokenRequest = Token.CreateTokenRequestBuilder(cardParam).build()

        return suspendCancellableCoroutine { continuation ->

            client.send(
                tokenRequest,
                object : RequestListener<Token> {

                    override fun onRequestFailed(throwable: Throwable) {
                        // An APIError becomes an OpnErrorException carrying its code and message;
                        // any other throwable reaches the caller unchanged.
                        val error = if (throwable is APIError) {
                            OpnErrorException(errorCode = throwable.code, errorMessage = throwable.message)
                        } else {
                            throwable
                        }
                        continuation.resumeWithException(error)
                    }

                    override fun onRequestSucceed(model: Token) {
                        val id = model.id
                        // A successful response without an id still counts as a failure, and the
                        // OpnErrorException it raises has no code or message.
                        if (id != null) {
                            continuation.resume(id)
                        } else {
                            continuation.resumeWithException(OpnErrorException())
                        }
                    }
                }
            )
        }
    }
}
