/*
 * Asks the profile repository whether the account can be deleted, taking no input and returning
 * the repository's account management model as it is.
 */
package com.zalvator.domain.usecase.profile.account

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.profile.account.ManageAccountModel
import com.zalvator.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow

class GetAccountDeletableUseCase(
    val repository: ProfileRepository
) : UseCase2<Unit, ManageAccountModel>() {

    override suspend fun execute(parameters: Unit) = repository.getAccountDeletable()
}
