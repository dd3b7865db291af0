/*
 * Loads questionnaires through QuestionnaireMobileService and keeps the last mapped list in
 * memory. fetchQuestionnaireData builds a BaseServiceFlow whose mapping step also writes the
 * cache. getQuestionnaireData serves that cache when present and falls back to a fetch otherwise.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.questionnaire.QuestionnaireMobileService
import com.zalvator.data.data.remote.questionnaire.QuestionnaireResponse
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.questionnaire.QuestionnaireDataModel
import com.zalvator.model.model.questionnaire.toDomain
import com.zalvator.repository.QuestionnaireRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class QuestionnaireRepositoryImpl constructor(
    private val questionnaireMobileService: QuestionnaireMobileService,
) : QuestionnaireRepository {

    /**
     * Stays null until a fetch's mapResponse has run; each later fetch overwrites it.
     */
    private var cachedQuestionnaires: List<QuestionnaireDataModel>? = null

    override suspend fun fetchQuestionnaireData(): Flow<List<QuestionnaireDataModel>> {
        return object : BaseServiceFlow<
                QuestionnaireResponse,
                List<QuestionnaireDataModel>
                >() {

            override suspend fun callService(): QuestionnaireResponse {
                return questionnaireMobileService.getQuizsDetail()!!
            }

            override fun mapResponse(from: QuestionnaireResponse): List<QuestionnaireDataModel> {
                val questionnaires = from.data?.mapNotNull {
                    it.toDomain()
                }.toDefaultValue()
                // Writing the cache here means it is filled only as a side effect of the flow
                // being run, not when the flow is created.
                cachedQuestionnaires = questionnaires
                return questionnaires
            }

        }.execute()
    }

    override suspend fun getQuestionnaireData(): Flow<List<QuestionnaireDataModel>> {
        // A cached list, even an empty one, is wrapped in flowOf and returned without any service
        // call.
        cachedQuestionnaires?.let { return flowOf(it) }
        return fetchQuestionnaireData()
    }

}
