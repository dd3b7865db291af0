/*
 * Asks the profile repository whether a given name is valid, returning its Boolean answer
 * unchanged.
 */
package com.zalvator.domain.usecase.profile

import com.zalvator.common.core.interactor.UseCase
import com.zalvator.repository.ProfileRepository

class ValidateNameUseCase(
    private val repository: ProfileRepository
) : UseCase<String, Boolean>() {

    override suspend fun execute(parameters: String) =
        repository.validateName(parameters)
}
