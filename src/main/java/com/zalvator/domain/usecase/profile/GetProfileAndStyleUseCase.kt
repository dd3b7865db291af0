/*
 * Combines the latest style with the latest profile into one GetProfileStyleModel stream. If
 * loading the profile fails, it falls back to the style alone.
 */
package com.zalvator.domain.usecase.profile

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.profile.GetProfileStyleModel
import com.zalvator.repository.ProfileRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class GetProfileAndStyleUseCase(
    private val repository: ProfileRepository,
) : UseCase<Unit, GetProfileStyleModel>() {

    override fun checkRequest(request: Unit) {
        // nothing to check
    }

    /**
     * Each new style cancels the inner profile collection for the previous style. The catch covers
     * only the profile flow, so a getStyle failure still reaches the caller.
     */
    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean) =
        repository.getStyle().transformLatest { style ->
            emitAll(
                repository.getProfile().transformLatest { profile ->
                    emitAll(flowOf(style.copy(profile = profile)))
                }.catch { emit(style) }
            )
        }

}
