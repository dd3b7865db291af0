/*
 * Wraps the questionnaire data fetch from QuestionnaireRepository as a UseCase that needs no
 * input. executeRepo ignores both arguments and returns the repository's flow as it is.
 */
package com.zalvator.domain.usecase.questionnaire

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.questionnaire.QuestionnaireDataModel
import com.zalvator.repository.QuestionnaireRepository
import kotlinx.coroutines.flow.Flow

class FetchQuestionnaireDataUseCase(private val repository: QuestionnaireRepository): UseCase<Unit, List<QuestionnaireDataModel>>(){

    override suspend fun executeRepo(
        parameters: Unit,
        calledAfterRetry: Boolean
    ): Flow<List<QuestionnaireDataModel>>? {
        return repository.fetchQuestionnaireData()
    }

    /**
     * Unit requests carry no data, so the request is handed back with no checks or changes.
     */
    override fun checkRequest(requestModel: Unit) = requestModel

}
