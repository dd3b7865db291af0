/*
 * Shows an affiliate agent registration form built from the view model's profile and sends its
 * outcomes back to the caller through onAction. Three flows are collected: the UI state decides
 * whether the form is drawn at all, the action state drives the per-field error flags, a success
 * dialog and snackbar errors, and the website state triggers navigation to the dashboard. The
 * typed names live in local remembered state, and validation is requested from viewModel.input
 * both when the keyboard is dismissed and when the bottom button is pressed. Results come back
 * only through the action state flow, so the form never reads a validation result directly.
 */
package com.zalvator.app.ui.affiliate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource

import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.compose.common.BottomBarButton
import com.zalvator.app.ui.affiliate.model.AffiliateRegistrationAction
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateAgentHomePageWebsiteState
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateAgentRegistrationActionState
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateAgentRegistrationUiState
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateAgentRegistrationViewModel
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateRegistrationActionState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue

/**
 * Only the Success UI state draws anything here; the effects at the end still run for every UI
 * state, so action and website results are handled even while the form is hidden.
 */
@Suppress("LongMethod")
@Composable
fun AffiliateAgentRegistrationScreen(
    viewModel: AffiliateAgentRegistrationViewModel,
    onAction: (AffiliateRegistrationAction) -> Unit = {},
) {
    val state = viewModel.affiliateAgentRegistrationUiState.collectAsState()
    // Until the flow first emits, the value is Initial, which matches none of the branches in the
    // action effect below, so no flag changes and no snackbar is shown.
    val actionState = viewModel.affiliateAgentRegistrationActionState.collectAsState(
        initial = AffiliateRegistrationActionState.Initial
    )
    val affiliateAgentHomePageWebsiteState = viewModel.affiliateAgentHomePageWebsiteState.collectAsState()

    // These flags are remembered outside the when, so they survive a change of UI state, and only
    // the action-state effect below writes them.
    val firstNameError = remember { mutableStateOf(false) }
    val lastNameError = remember { mutableStateOf(false) }
    // This is kept as a State rather than read at once, so the effect at the bottom of the Success
    // branch can read the current value when it runs.
    val isKeyboardVisible = isKeyboardVisible()

    when (val state = state.value) {
        is AffiliateAgentRegistrationUiState.Success -> {
            val profileModel = state.profileModel
            // remember has no key, so the profile name seeds the field only on the first
            // composition of this branch; a later profile with another name does not overwrite
            // what the user typed.
            val inputFirstName = remember { mutableStateOf(value = profileModel.firstName.toDefaultValue()) }
            val inputLastName = remember { mutableStateOf(value = profileModel.lastName.toDefaultValue()) }

            AppBarScreen(
                title = "",
                onBackClick = remember(onAction) {
                    { onAction(AffiliateRegistrationAction.BackClick) }
                },
                bottomBar = {
                    val onClickAction = remember(viewModel) {
                        {
                            // The lambda is keyed on viewModel only, yet it reads
                            // inputFirstName.value and inputLastName.value when clicked, so it
                            // always sends the current text. The button's selected flag needs both
                            // names non-empty and neither error flag set; for example, an empty
                            // last name leaves it unselected.
                            viewModel.input.validateFieldToJoinNow(
                                firstName = inputFirstName.value,
                                lastName = inputLastName.value
                            )
                        }
                    }

                    BottomBarButton(
                        labelRes = R.string.loyalty_registration_button,
                        selected = inputFirstName.value.isNotEmpty() &&
                                !firstNameError.value &&
                                inputLastName.value.isNotEmpty() &&
                                !lastNameError.value,
                        onButtonClicked = onClickAction
                    )
                },
                content = {
                    LazyColumn(modifier = Modifier.padding()) {
                        item {
                            Column(
                                modifier = Modifier.padding(
                                    horizontal = AppTheme.dimens.s4,
                                    vertical = AppTheme.dimens.s5
                                )
                            ) {
                                // inputFirstName is passed as state, while the error shown comes
                                // from firstNameError, so editing the text alone does not clear
                                // the error until a new action state arrives.
                                EditableTextFieldComponent(
                                    titleText = stringResource(id = R.string.affiliate_registration_first_name_follow_by_citizen_card),
                                    hintText = stringResource(id = R.string.affiliate_registration_first_name_thai_only_hint),
                                    errorText = stringResource(id = R.string.affiliate_registration_name_error_special_character),
                                    valueState = inputFirstName,
                                    isError = firstNameError.value,
                                    onFocusChanged = {},
                                    onTextChanged = {}
                                )
                                EditableTextFieldComponent(
                                    titleText = stringResource(id = R.string.affiliate_registration_last_name_follow_by_citizen_card),
                                    hintText = stringResource(id = R.string.affiliate_registration_last_name_thai_only_hint),
                                    errorText = stringResource(id = R.string.affiliate_registration_name_error_special_character),
                                    valueState = inputLastName,
                                    isError = lastNameError.value,
                                    onFocusChanged = {},
                                    onTextChanged = {}
                                )
                                // Email and phone are only displayed from the profile and never
                                // sent to either validation call.
                                NonEditableTextFieldComponent(
                                    titleText = stringResource(id = R.string.affiliate_registration_email),
                                    hintText = "",
                                    contentText = profileModel.email.toDefaultValue()
                                )
                                NonEditableTextFieldComponent(
                                    titleText = stringResource(id = R.string.affiliate_registration_phone_number),
                                    hintText = "",
                                    contentText = profileModel.phoneNo.toDefaultValue()
                                )
                            }
                        }
                    }
                }
            )

            val registrationActionState = actionState.value
            if (registrationActionState is AffiliateAgentRegistrationActionState.Success) {
                // The success dialog is drawn over the form while the action state is Success. Its
                // button asks for the dashboard link, and the answer arrives through the website
                // state effect at the end.
                AffiliateRegistrationSuccessScreen(
                    title = R.string.affiliate_agent_registration_success_title,
                    description = R.string.affiliate_agent_registration_success_desc,
                    buttonTitle = R.string.affiliate_agent_registration_success_go_to_main_page,
                    onButtonClicked = remember(viewModel) {
                        { viewModel.input.getAffiliateDashboardLink() }
                    }
                )
            }

            // Validate the entered names once the keyboard has been dismissed.
            val currentKeyboardVisible = isKeyboardVisible.value
            // The effect restarts on every keyboard change and also runs on first composition.
            // With a profile first name filled in and the keyboard hidden, validation runs as soon
            // as the form appears; with both names empty it is skipped.
            LaunchedEffect(currentKeyboardVisible) {
                if (!isKeyboardVisible.value &&
                    (inputFirstName.value.isNotEmpty() || inputLastName.value.isNotEmpty())
                ) {
                    viewModel.input.validatePerField(
                        firstName = inputFirstName.value,
                        lastName = inputLastName.value
                    )
                }
            }
        }
        else -> Unit
    }

    val registrationActionState = actionState.value
    // Keyed on the collected value, so it runs again only when the action state changes to a value
    // that does not equal the previous one; an equal NetworkError emitted twice in a row shows one
    // snackbar. Success clears both flags, Failure copies its two failure fields, and any other
    // state leaves the flags as they are.
    LaunchedEffect(registrationActionState) {
        val currentActionState = actionState.value
        if (currentActionState is AffiliateAgentRegistrationActionState.Success) {
            firstNameError.value = false
            lastNameError.value = false
        } else if (currentActionState is AffiliateAgentRegistrationActionState.Failure) {
            // The error flags follow the failure fields, so a field counts as in error when its
            // failure flag is true.
            firstNameError.value = currentActionState.isFirstNameFailure
            lastNameError.value = currentActionState.isLastNameFailure
        } else if (currentActionState is AffiliateAgentRegistrationActionState.NetworkError) {
            onAction(
                AffiliateRegistrationAction.ShowSnackbarError(
                    errorMsg = currentActionState.errorMsg
                )
            )
        }
    }

    val affiliateWebsiteState = affiliateAgentHomePageWebsiteState.value
    // Navigation fires once for each distinct website state that is Success; states of any other
    // kind are ignored.
    LaunchedEffect(affiliateWebsiteState) {
        val currentWebsiteState = affiliateAgentHomePageWebsiteState.value
        if (currentWebsiteState is AffiliateAgentHomePageWebsiteState.Success) {
            onAction(
                AffiliateRegistrationAction.NavigateToDashboard(
                    websiteUrl = currentWebsiteState.website.toDefaultValue()
                )
            )
        }
    }
}

/**
 * Reports whether the soft keyboard is showing by checking that the IME bottom inset, in pixels
 * for the current density, is above zero. The derived state recomputes when the inset changes, and
 * callers that read its value in composition recompose when it flips.
 */
@Composable
internal fun isKeyboardVisible(): State<Boolean> {
    val imeInsets = WindowInsets.ime
    val density = LocalDensity.current
    return remember {
        derivedStateOf { imeInsets.getBottom(density) > 0 }
    }
}
