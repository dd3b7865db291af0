/*
 * Loads the UGC user model with no input: the Unit request needs no checking, and executeRepo
 * returns the flow from UGCRepository.getUser as is.
 */
package com.zalvator.domain.usecase.ugc

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.ugc.UGCUserModel
import com.zalvator.repository.UGCRepository
import kotlinx.coroutines.flow.Flow

class GetUGCUserUseCase constructor(
    private val ugcRepository: UGCRepository
) : UseCase<Unit, UGCUserModel>() {
    override fun checkRequest(request: Unit) {}

    override suspend fun executeRepo(
        requestBody: Unit,
        isRetry: Boolean
    ): Flow<UGCUserModel> =
        ugcRepository.getUser()
}
