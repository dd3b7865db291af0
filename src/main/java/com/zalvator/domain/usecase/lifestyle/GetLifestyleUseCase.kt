/*
 * Loads the suggested lifestyle entries as a List of LifestyleModel from
 * LifestyleRepository.getLifestyleBySuggested; it takes no input.
 */
package com.zalvator.domain.usecase.lifestyle

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.lifestyle.LifestyleModel
import com.zalvator.repository.LifestyleRepository

class GetLifestyleUseCase(
    private val repository: LifestyleRepository
) : UseCase<Unit, List<LifestyleModel>>() {

    override fun checkRequest(request: Unit) {}

    /**
     * Only the suggested variant of the repository call is used.
     */
    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean) = repository.getLifestyleBySuggested()
}
