/*
 * Reads the quiz result from MyStyleRepository, taking no input because the request type is Unit,
 * and passes the repository's flow back unchanged.
 */
package com.zalvator.domain.usecase.mystyle

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.mystyle.MyStyleModel
import com.zalvator.repository.MyStyleRepository
import kotlinx.coroutines.flow.Flow

class GetQuizsResultUseCase(private val myStyleRepository: MyStyleRepository) :
    UseCase<Unit, MyStyleModel>() {
    /**
     * A Unit request carries nothing, so there is nothing to validate.
     */
    override fun checkRequest(request: Unit) {
    }

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<MyStyleModel?>? {
        return myStyleRepository.getQuizsResult()
    }
}
