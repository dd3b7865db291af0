/*
 * Loads or submits the user's style quiz and turns the reply into a MyStyleModel, writing the
 * returned style into appPreference as a side effect. Both public methods share saveStyle as their
 * mapping step, so the preference write happens only when a non-null body arrives and runs before
 * the domain model is built. A null body emits null and leaves the stored style untouched.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.mystyle.MyStyleRequest
import com.zalvator.data.data.remote.mystyle.MyStyleResponse
import com.zalvator.data.data.remote.mystyle.MyStyleService
import com.zalvator.data.data.remote.profile.me.ProfileStyleResponse
import com.zalvator.data.data.remote.questionnaire.QuestionnaireMobileService
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.model.model.mystyle.MyStyleModel
import com.zalvator.model.model.mystyle.mapToDomain
import com.zalvator.repository.MyStyleRepository
import kotlinx.coroutines.flow.Flow

/**
 * Each quiz result that comes back is also stored as the user's style in preferences.
 */
class MyStyleRepositoryImpl(
    private val appPreference: AppPreference,
    private val myStyleService: MyStyleService,
    private val questionnaireMobileService: QuestionnaireMobileService,
) : MyStyleRepository {
    override suspend fun getQuizsResult(): Flow<MyStyleModel?> {
        return object : BaseServiceFlow<MyStyleResponse?, MyStyleModel?>() {
            override suspend fun callService(): MyStyleResponse? {
                return myStyleService.getQuizsResult()
            }

            override fun mapResponse(from: MyStyleResponse?): MyStyleModel? {
                // The safe-call let skips saveStyle for a null body, so this flow emits null
                // instead of throwing as the checkNotNull repositories do.
                return from?.let { saveStyle(it) }
            }
        }.execute()
    }

    override suspend fun submitQuiz(request: MyStyleRequest): Flow<MyStyleModel?> {
        return object : BaseServiceFlow<MyStyleResponse?, MyStyleModel?>() {
            override suspend fun callService(): MyStyleResponse? {
                // Submission goes to questionnaireMobileService rather than myStyleService, but
                // comes back as the same MyStyleResponse and is saved the same way.
                return questionnaireMobileService.submitQuizs(request)
            }

            override fun mapResponse(from: MyStyleResponse?): MyStyleModel? {
                return from?.let { saveStyle(it) }
            }
        }.execute()
    }

    private fun saveStyle(response: MyStyleResponse): MyStyleModel {
        // Only currentStyle and styleWithScores are copied into the stored ProfileStyleResponse;
        // the assignment runs before mapToDomain, so the preference is already written if the
        // mapping throws.
        appPreference.userStyle = ProfileStyleResponse(
            currentStyle = response.currentStyle,
            styleWithScores = response.styleWithScores,
        )
        return response.mapToDomain()
    }
}
