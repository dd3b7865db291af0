/*
 * Submits a filled-in style quiz. The MyStyleRequest goes unchanged to
 * MyStyleRepository.submitQuiz, and the resulting MyStyleModel flow is returned as is.
 */
package com.zalvator.domain.usecase.mystyle

import com.zalvator.data.data.remote.mystyle.MyStyleRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.mystyle.MyStyleModel
import com.zalvator.repository.MyStyleRepository
import kotlinx.coroutines.flow.Flow

class SubmitQuizUseCase(private val myStyleRepository: MyStyleRepository) :
    UseCase<MyStyleRequest, MyStyleModel>() {
    /**
     * No validation is done here; the expression body just hands the request back.
     */
    override fun checkRequest(request: MyStyleRequest) = request

    override suspend fun executeRepo(
        requestBody: MyStyleRequest,
        isRetry: Boolean
    ): Flow<MyStyleModel?>? {
        // isRetry is not read, so a retried call reaches the repository the same way as a first
        // call.
        return myStyleRepository.submitQuiz(requestBody)
    }
}
