/*
 * Loads service highlights with no input: executeRepo ignores its Unit argument and isRetry and
 * returns the serviceHighlight flow, whose items wrap the list in a Result so a failure can arrive
 * as a value.
 */
package com.zalvator.domain.usecase.service.installer

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.service.installer.ServiceHighlightModel
import com.zalvator.repository.ServiceInstallerRepository
import kotlinx.coroutines.flow.Flow

class ServiceHighlightUseCase(private val repository: ServiceInstallerRepository) :
    UseCase<Unit, Result<List<ServiceHighlightModel>>>() {

    override fun checkRequest(request: Unit) = Unit

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<Result<List<ServiceHighlightModel>>?> {
        return repository.serviceHighlight()
    }

}
