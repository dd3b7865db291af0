/*
 * Wraps the repository's tier information website lookup as a no-input UseCase2 and passes through
 * its flow, which may emit null.
 */
package com.zalvator.domain.usecase.common.config

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.FirebaseConfigRepository
import kotlinx.coroutines.flow.Flow

class GetTierInformationWebsiteUseCase(private val repository: FirebaseConfigRepository) :
    UseCase2<Unit, String?>() {
    override suspend fun execute(parameters: Unit): Flow<String?> =
        repository.getTierInformationWebsite()
}
