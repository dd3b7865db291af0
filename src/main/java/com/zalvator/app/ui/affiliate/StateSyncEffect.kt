/*
 * Copies the registration action state into four per-field error flags, or passes a network error
 * to onAction as a snackbar message. Writing to MutableState makes composables that read these
 * flags recompose. Success clears every flag and Failure sets each flag from its matching field
 * result. NetworkError leaves the flags unchanged, and any other state does nothing.
 */
package com.zalvator.app.ui.affiliate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zalvator.app.ui.affiliate.model.AffiliateRegistrationAction
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateRegistrationActionState

internal fun StateSyncEffect(
    firstNameError: MutableState<Boolean>,
    lastNameError: MutableState<Boolean>,
    linkPageError: MutableState<Boolean>,
    followerError: MutableState<Boolean>,
    onAction: (AffiliateRegistrationAction) -> Unit,
    actionState: State<AffiliateRegistrationActionState>
) {
    when (actionState.value) {
        is AffiliateRegistrationActionState.Success -> {
            // A successful action clears all four flags, so errors left from an earlier Failure go
            // away.
            firstNameError.value = false
            lastNameError.value = false
            linkPageError.value = false
            followerError.value = false
        }
        is AffiliateRegistrationActionState.Failure -> {
            // Each flag copies its own field result. For example, a failure with only
            // isLastNameFailure true leaves lastNameError as the only true flag.
            val failureState = actionState.value as AffiliateRegistrationActionState.Failure
            firstNameError.value = failureState.isFirstNameFailure
            lastNameError.value = failureState.isLastNameFailure
            linkPageError.value = failureState.isLinkPageFailure
            followerError.value = failureState.isFollowerSelectedFailure
        }
        is AffiliateRegistrationActionState.NetworkError -> {
            val errorMsg = (actionState.value as AffiliateRegistrationActionState.NetworkError).errorMsg
            // Field errors stay as they were, and only the message goes out as a snackbar action.
            onAction(AffiliateRegistrationAction.ShowSnackbarError(errorMsg))
        }
        else -> {}
    }
}
