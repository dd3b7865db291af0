/*
 * Fetches IPP cards for an amount by turning Params into a GetIPPCardsRequest and returning the
 * repository's flow of IPPDescriptionModel lists.
 */
package com.zalvator.domain.usecase.payment.ipp

import com.zalvator.data.data.remote.payment.ipp.GetIPPCardsRequest
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.checkout.ipp.IPPDescriptionModel
import com.zalvator.repository.PaymentRepository

import kotlinx.coroutines.flow.Flow

class GetIPPCardsUseCase(private val repository: PaymentRepository) :
    UseCase2<GetIPPCardsUseCase.Params, List<IPPDescriptionModel>>() {

    override suspend fun execute(parameters: Params): Flow<List<IPPDescriptionModel>> {
        // Each description is converted with mapToResponse in list order, so two models in Params
        // give two responses; amount passes through unchanged.
        val request = GetIPPCardsRequest(parameters.amount, parameters.ippDescriptions.map { it.mapToResponse() })

        return repository.getIPPCards(request)
    }

    data class Params(val amount: Double, val ippDescriptions: List<IPPDescriptionModel>)
}
