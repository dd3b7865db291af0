/*
 * Connects the user to the UGC service using profile data. A new connect request is built for each
 * profile the profile repository emits, and the service's user model results are forwarded.
 */
package com.zalvator.domain.usecase.ugc

import com.zalvator.data.data.remote.ugc.UGCUserRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.ugc.UGCUserModel
import com.zalvator.repository.ProfileRepository
import com.zalvator.repository.UGCRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class ConnectUGCUseCase(
    private val profileRepository: ProfileRepository,
    private val ugcRepository: UGCRepository,
) : UseCase<Unit, UGCUserModel>() {

    override fun checkRequest(request: Unit) = Unit

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<UGCUserModel> {
        // A newer profile emission cancels any connect still in flight, so the results follow the
        // latest display name and image URL.
        return profileRepository.getProfile().transformLatest { profile ->
            val request = UGCUserRequest(
                displayName = profile.displayName,
                avatarUrl = profile.profileImageUrl,
            )
            emitAll(ugcRepository.connectUser(request))
        }
    }
}
