/*
 * Streams the user's idea boards and re-runs the board query each time the profile flow emits.
 * Boards flagged as default get the "{user_name}" token in their name swapped for the profile's
 * display name. All other boards pass through unchanged.
 */
package com.zalvator.domain.usecase.idea

import com.zalvator.domain.usecase.UseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.repository.IdeaBoardRepository
import com.zalvator.repository.ProfileRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class GetIdeasUseCase(
    private val profileRepository: ProfileRepository, private val ideaBoardRepository: IdeaBoardRepository
) : UseCase<Unit, List<IdeaBoardModel>>() {
    /**
     * The request is Unit, so there is nothing to validate.
     */
    override fun checkRequest(request: Unit) {}


    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun executeRepo(
        requestBody: Unit, isRetry: Boolean
    ): Flow<List<IdeaBoardModel>> {
        // transformLatest cancels the previous getIdeas collection when a new profile arrives.
        // Board names therefore always reflect the most recent display name.
        return profileRepository.getProfile().transformLatest { profile ->
            emitAll(ideaBoardRepository.getIdeas().map { models ->
                models.map { model ->
                    // Default boards carry a placeholder for the user's display name
                    if (model.isDefault) {
                        // The replace is case-sensitive because ignoreCase is false. A null name
                        // stays null, and the display name goes through toDefaultValue before
                        // substitution.
                        model.copy(name = model.name?.replace(
                            "{user_name}",
                            profile.displayName.toDefaultValue(),
                            false
                        ))
                    } else {
                        model
                    }
                }
            })
        }
    }
}
