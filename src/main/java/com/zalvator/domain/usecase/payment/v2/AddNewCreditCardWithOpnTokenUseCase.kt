/*
 * Adds a credit card in two ordered steps: the card details are exchanged for an Opn token, then
 * that token goes into an add-card request whose flow of AddCreditCardModel is returned.
 */
package com.zalvator.domain.usecase.payment.v2

import com.zalvator.data.data.remote.payment.opn.OpnCreditCardTokenRequest
import com.zalvator.data.data.remote.payment.v2.AddCreditCardRequest
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.payment.v2.AddCreditCardModel
import com.zalvator.repository.PaymentRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class AddNewCreditCardWithOpnTokenUseCase(private val repository: PaymentRepository) :
    UseCase2<OpnCreditCardTokenRequest, AddCreditCardModel>() {

    /**
     * flatMapLatest starts one add-card call per emitted token and cancels any call still running
     * for an earlier token; the detail request carries month, year, number and the token through
     * toDefaultValue, but not the name or security code.
     */
    override suspend fun execute(parameters: OpnCreditCardTokenRequest): Flow<AddCreditCardModel> {
        val name = parameters.name
        val number = parameters.number
        val expirationMonth = parameters.expirationMonth
        val expirationYear = parameters.expirationYear
        val securityCode = parameters.securityCode
        // Arguments are passed by position, so their order must match OpnCreditCardTokenRequest's
        // constructor.
        return repository.fetchOPNToken(
            OpnCreditCardTokenRequest(
                expirationMonth,
                expirationYear,
                name,
                number,
                securityCode
            )
        ).flatMapLatest { token: String? ->
            repository.addNewCardWithOPNToken(
                AddCreditCardRequest(
                    AddCreditCardRequest.AddCreditCardDetailRequest(
                        parameters.expirationMonth,
                        parameters.expirationYear,
                        parameters.number,
                        token.toDefaultValue()
                    ),
                    "https://shop.example/add-card-success"
                )
            )
        }
    }
}
