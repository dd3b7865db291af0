/*
 * Registers an affiliate by name and turns the outcome into an action state: an error message on
 * failure, or Success after a profile reload.
 */
package com.zalvator.app.ui.affiliate.viewmodel

import com.zalvator.app.R
import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.data.data.remote.affiliate.RegisterAffiliateRequest
import com.zalvator.extension.toDefaultValue
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

internal suspend fun AffiliateAgentRegistrationViewModelImpl.registerAffiliate(
    firstName: String,
    lastName: String,
) {

    registerInfluencerUseCase
        .execute(
            RegisterAffiliateRequest(firstName, lastName)
        )
        .catch {
            // Server errors show their own message. Any other failure uses the default sign-up
            // error string.
            val errorMsg = if (it is HttpErrorException) {
                it.errorMessage
            } else {
                localizedResources.getString(
                    R.string.loyalty_signup_error_default
                )
            }
            actionState.update {
                AffiliateAgentRegistrationActionState.NetworkError(errorMsg.toDefaultValue())
            }

            clearActionState()
        }.collect {
            // Run the follow-up use case after registering; its failures are ignored
            profileWithoutCacheUseCase
                .execute(Unit)
                .catch { }
                .collect { }
            // Posted once the profile reload ends, whether or not that reload failed.
            actionState.update { AffiliateAgentRegistrationActionState.Success }
        }

    // Reached after both success and failure, since catch ends the flow normally.
    eventAffiliateRegistrationClicked(firstName, lastName)
}
