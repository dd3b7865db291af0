/*
 * Produces a Boolean flow for the affiliate share guide. It emits true at once when the stored
 * seen-flag is set. Otherwise it asks the repository for affiliate status and emits false for
 * influencers and true for everyone else.
 */
package com.zalvator.domain.usecase.affiliate

import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AffiliateRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/*
* Check if we need to show affiliate share guide or not
* */
class GetInfluencerAffiliateGuideUseCase(private val affiliateRepository: AffiliateRepository,
                                         private val appPreference: AppPreference
) : UseCase<Unit, Boolean>() {
    /**
     * There is no input to check, so the request passes as Unit.
     */
    override fun checkRequest(request: Unit) = Unit
    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<Boolean?> {
        // Returning early skips the repository call whenever the preference flag is already set.
        if (appPreference.isSeenAffiliateShareLinkGuide)
            return flowOf(true)
        // The empty catch swallows repository errors, so a failed status lookup ends the flow
        // without emitting anything.
        return affiliateRepository.getAffiliateStatus().catch {
        }.transformLatest {
            // transformLatest cancels the previous inner flow if a newer status arrives.
            emitAll(
                if (it.isInfluencer) flowOf(false) // user was able affiliate share link
                else flowOf(true)
            )}
    }
}
