package com.zalvator.domain.usecase.service.installer

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.service.installer.ServicePopularModel
import com.zalvator.repository.ServiceInstallerRepository
import kotlinx.coroutines.flow.Flow

/**
 * Emits a single popular-services model per Result; errors travel as Result failures rather than
 * exceptions.
 */
class ServicePopularUseCase(private val repository: ServiceInstallerRepository) :
    UseCase<Unit, Result<ServicePopularModel>>() {

    override fun checkRequest(request: Unit) = Unit

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<Result<ServicePopularModel>> {
        return repository.servicePopular()
    }

}
