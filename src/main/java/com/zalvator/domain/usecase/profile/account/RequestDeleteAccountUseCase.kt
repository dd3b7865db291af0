/*
 * Forwards delete-account parameters to the profile repository and returns its account management
 * model; this class applies no check to the parameters.
 */
package com.zalvator.domain.usecase.profile.account

import com.zalvator.data.data.remote.profile.account.DeleteAccountParams
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.profile.account.ManageAccountModel
import com.zalvator.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow

class RequestDeleteAccountUseCase(
    val repository: ProfileRepository
) : UseCase2<DeleteAccountParams, ManageAccountModel>() {

    override suspend fun execute(parameters: DeleteAccountParams) =
        repository.deleteAccount(parameters)
}
