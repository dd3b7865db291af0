/*
 * Asks the profile repository to retain the account, taking no input and returning the resulting
 * account management model unchanged.
 */
package com.zalvator.domain.usecase.profile.account

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.profile.account.ManageAccountModel
import com.zalvator.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow

class RetainAccountUseCase(
    val repository: ProfileRepository
) : UseCase2<Unit, ManageAccountModel>() {

    override suspend fun execute(parameters: Unit) = repository.retainAccount()
}
