/*
 * Emits whether the current user counts as an influencer. Guest mode is checked first, and guests
 * always get false. For signed-in users, the profile flow is mapped to true when the user has the
 * influencer flag or has completed agent registration. Errors fall back to defaults instead of
 * failing.
 */
package com.zalvator.domain.usecase.affiliate

import com.zalvator.domain.usecase.UseCase
import com.zalvator.domain.usecase.UseCase2
import com.zalvator.domain.usecase.auth.GetGuestModeStatusUseCase
import com.zalvator.domain.usecase.profile.GetProfileUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.profile.ProfileModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/*
* Check if user is influencer or not
* */
class GetInfluencerStatusUseCase(
    private val getProfileUseCase: GetProfileUseCase,
    private val getGuestModeStatusUseCase: GetGuestModeStatusUseCase
) : UseCase2<Unit, Boolean>() {

    /**
     * transformLatest is an experimental coroutines API, so the opt-in annotation is needed here.
     */
    @ExperimentalCoroutinesApi
    override suspend fun execute(parameters: Unit): Flow<Boolean> {
        // If the guest check fails, the catch emits true, so the user is treated as a guest and
        // gets false. A new guest status cancels any profile flow still in progress.
        return getGuestModeStatusUseCase.execute(Unit).catch { emit(true) }.transformLatest {
            emitAll(
                if (it == true) flowOf(false) // user is guest
                else getProfileUseCase.execute(Unit).catch {
                    // A failed profile fetch is replaced by a profile marked non-influencer, which
                    // then goes through the same mapping below.
                    emit(ProfileModel(isInfluencer = false,))
                }.map { profileModel ->
                    profileModel?.isInfluencer.toDefaultValue() || profileModel?.isAgentRegisterCompleted() == true
                }
            )
        }
    }
}
