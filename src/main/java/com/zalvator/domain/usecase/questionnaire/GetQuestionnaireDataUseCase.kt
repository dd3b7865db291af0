/*
 * Wraps the repository's getQuestionnaireData call as a UseCase that takes no input. executeRepo
 * returns that flow directly and ignores calledAfterRetry.
 */
package com.zalvator.domain.usecase.questionnaire

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.questionnaire.QuestionnaireDataModel
import com.zalvator.repository.QuestionnaireRepository
import kotlinx.coroutines.flow.Flow

class GetQuestionnaireDataUseCase(private val repository: QuestionnaireRepository) :
    UseCase<Unit, List<QuestionnaireDataModel>>() {

    override suspend fun executeRepo(
        parameters: Unit,
        calledAfterRetry: Boolean
    ): Flow<List<QuestionnaireDataModel>> {
        return repository.getQuestionnaireData()
    }

    /**
     * The block body makes this return Unit, so nothing is checked or changed.
     */
    override fun checkRequest(requestModel: Unit) {
    }

}
