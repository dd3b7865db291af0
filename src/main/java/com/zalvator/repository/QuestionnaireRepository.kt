/*
 * Declares two calls, get and fetch, that both emit the questionnaire as a list of
 * QuestionnaireDataModel.
 */
package com.zalvator.repository

import com.zalvator.model.model.questionnaire.QuestionnaireDataModel
import kotlinx.coroutines.flow.Flow

interface QuestionnaireRepository {
    suspend fun getQuestionnaireData(): Flow<List<QuestionnaireDataModel>>

    suspend fun fetchQuestionnaireData(): Flow<List<QuestionnaireDataModel>>
}
