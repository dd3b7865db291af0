/*
 * Loads payment method channels from the payment repository on UseCase2, overriding only execute
 * rather than checkRequest and executeRepo.
 */
package com.zalvator.domain.usecase.payment

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.payment.v2.PaymentMethodChannelModel
import com.zalvator.repository.PaymentRepository

class GetChannelPaymentMethodUseCase(
    private val repository: PaymentRepository
) : UseCase2<Unit, List<PaymentMethodChannelModel>>() {

    /**
     * The Unit parameter is unused, and the repository call takes no arguments.
     */
    override suspend fun execute(parameters: Unit) = repository.getChannelPaymentMethod()
}
