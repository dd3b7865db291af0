/*
 * Supplies the mobile banking list with each entry localized for a chosen language, mapping every
 * list the repository's flow emits before collectors receive it.
 */
package com.zalvator.domain.usecase.payment

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.payment.MobileBankingModel
import com.zalvator.model.model.payment.mapToDisplayLocalize
import com.zalvator.repository.PaymentRepository
import kotlinx.coroutines.flow.map

class GetMobileBankingUseCase(private val repository: PaymentRepository) :
    UseCase2<GetMobileBankingUseCase.Request, List<MobileBankingModel>>() {

    /**
     * Carries the language code that is passed to mapToDisplayLocalize for every element.
     */
    data class Request(
        val language: String
    )

    /**
     * The outer map is the Flow operator over each emission and the inner map is the List map over
     * entries, so an emitted list of three models becomes three localized models in the same
     * order.
     */
    override suspend fun execute(parameters: Request) =
        repository.getMobileBankingList().map { it.map { elm -> elm.mapToDisplayLocalize(parameters.language) } }
}
