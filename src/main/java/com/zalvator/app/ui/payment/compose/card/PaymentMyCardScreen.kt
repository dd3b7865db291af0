/*
 * Shows the user's saved payment cards and lets them delete one. PaymentMyCardScreen reads two
 * view model flows: the card list state, which picks the loading, empty, guest or list section,
 * and the delete state. Tapping a row's delete icon stores that card's id and raises a shared
 * dialog flag. The flag opens a confirmation dialog, and its delete button asks the view model to
 * remove the stored id. An effect keyed on the delete state then reloads the list on success or
 * shows a snackbar on error, and clears the delete state in both cases.
 */
package com.zalvator.app.ui.payment.compose.card

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.app.ui.payment.compose.card.model.PaymentMyCardAction
import com.zalvator.app.util.ComposableLifecycle
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable
import com.zalvator.app.util.extensions.paddingSnackbar
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbar
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Snackbar
import com.zalvator.designsystem.compose.theme.default
import com.zalvator.designsystem.compose.theme.m40
import com.zalvator.designsystem.compose.theme.normalWidth
import com.zalvator.model.constant.analytics.AnalyticsEntryPoint
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import com.zalvator.model.model.payment.CreditCardModel
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.payment.v2.PaymentMethodCreditCard
import org.koin.androidx.compose.koinViewModel
import kotlin.jvm.internal.Ref

/**
 * Fills all available space with a fixed image, title and description. It passes no action, so
 * nothing here takes a tap.
 */
@Composable
fun MyCardEmptySection() {
    EmptyStateView(
        modifier = Modifier.fillMaxSize(),
        uiModel = EmptyStateUiModel(
            imageResource = R.drawable.ic_empty_card,
            title = R.string.saved_card_empty_card_title,
            description = R.string.saved_card_empty_card_subtitle
        )
    )
}

/**
 * Uses the same empty-card image as the empty section, but with sign-in text, a login button label
 * and icon. onLogin is forwarded as the view's action and defaults to null, so no handler is
 * passed unless the caller supplies one.
 */
@Composable
fun MyCardGuestSection(onLogin: (() -> Unit)? = null) {
    EmptyStateView(
        modifier = Modifier.fillMaxSize(),
        uiModel = EmptyStateUiModel(
            imageResource = R.drawable.ic_empty_card,
            title = R.string.authen_require_profile_title,
            description = R.string.authen_require_profile_card_sub_title,
            buttonText = R.string.login_phone_button_submit,
            buttonLeftIcon = R.drawable.ic_guest_login_button
        ),
        onAction = onLogin
    )
}

/**
 * Draws one saved card as a white row: bank icon, masked number, channel label, then a delete
 * icon. onDelete receives the card's userCardId, and a null id is passed on as an empty string.
 */
@Composable
fun MyCardItem(
    card: CreditCardModel,
    onDelete: (String) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimens.s4),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4)
        ) {
            // The icon comes from PaymentMethodCreditCard.from(card.bankCode), so the row's image
            // is chosen by bank code. It is drawn at a fixed s9 by s6 size and clipped to rounded
            // corners.
            Image(
                modifier = Modifier
                    .size(AppTheme.dimens.s9, AppTheme.dimens.s6)
                    .clip(RoundedCornerShape(AppTheme.dimens.rounded2)),
                painter = painterResource(PaymentMethodCreditCard.from(card.bankCode).icon),
                contentDescription = null
            )
            // A weight of 1 makes this column take the width left after the icon and delete
            // button, which keeps the button at the row's end.
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = card.myCardMaskedCardFormat,
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    style = AppTheme.typography.label2,
                )
                // This subtitle is the same for every row: the title of the CARD payment channel,
                // not anything read from the card.
                Text(
                    text = stringResource(PaymentMethodChannel.CARD.title),
                    color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
                    style = AppTheme.typography.body3
                )
            }
            // The button only reports the id upward. It does not delete anything or open the
            // dialog itself.
            IconButton(
                onClick = { onDelete.invoke(card.userCardId.orEmpty()) },
                modifier = Modifier.size(AppTheme.dimens.s6)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_delete_black),
                    contentDescription = "Delete Card",
                )
            }
        }
    }
}

@Composable
fun MyCardListSection(
    cards: List<CreditCardModel>,
    onDelete: (String) -> Unit
) {
    // Rows have no dividers. They sit on a light gray background, and each row paints its own
    // white background.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.semanticGrayNeutralBgLightgray)
    ) {
        // Each row is keyed by its card id, with null mapped to an empty string. This keeps a
        // row's state tied to its card when the list reloads after a deletion.
        items(
            items = cards,
            key = { it.userCardId.orEmpty() },
            contentType = { null },
            itemContent = { item ->
                MyCardItem(item, onDelete)
            }
        )
    }
}

/**
 * The caller owns the open flag. Dismissing the dialog or tapping cancel sets it to false here,
 * while the delete button only calls onDeleteCard and leaves closing to the caller.
 */
@Composable
fun PaymentDeleteCardDialog(
    openAlertDialog: MutableState<Boolean>,
    onDeleteCard: () -> Unit
) {
    // Turning off the platform default width lets the card below size itself to 80% of the window
    // width.
    Dialog(
        onDismissRequest = { openAlertDialog.value = false },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth(0.8f),
            shape = AppTheme.shapes.roundedLg,
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.semanticGrayNeutralBgWhite),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
        ) {
            Column(
                modifier = Modifier.padding(AppTheme.dimens.s6),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A tall s12 gap sits above the title, inside the s6 padding, before any text.
                Spacer(modifier = Modifier.height(AppTheme.dimens.s12))
                Text(
                    text = stringResource(R.string.alert_delete_alert_account_title),
                    textAlign = TextAlign.Center,
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    style = AppTheme.typography.heading5
                )
                Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
                Text(
                    text = stringResource(R.string.alert_delete_alert_account_subtitle),
                    textAlign = TextAlign.Center,
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    style = AppTheme.typography.body1
                )

                Spacer(modifier = Modifier.height(AppTheme.dimens.s6))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Both buttons get a weight of 1, so they split the row width equally around
                    // the s2 spacer.
                    BlueprintButton(
                        modifier = Modifier.weight(1f),
                        style = AppTheme.buttons.primary.m40,
                        text = stringResource(R.string.common_cancel)
                    ) {
                        openAlertDialog.value = false
                    }
                    Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
                    // This button does not change openAlertDialog. The screen's callback does that
                    // before it starts the request.
                    BlueprintButton(
                        modifier = Modifier.weight(1f),
                        style = AppTheme.buttons.primary.m40,
                        text = stringResource(R.string.common_delete)
                    ) {
                        onDeleteCard.invoke()
                    }
                }
            }
        }
    }
}

/**
 * The view model comes from Koin unless one is passed in. The only action this screen sends
 * through onAction is BackClick.
 */
@Composable
fun PaymentMyCardScreen(
    model: PaymentMyCardViewModel = koinViewModel(),
    onAction: (PaymentMyCardAction) -> Unit = {}
) {
    // Cards load on every resume, so a card added on another screen shows on return.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            model.input.getMyCreditCard()
        }
    }

    // The router and activity are used only by the guest section's login callback, which logs a
    // login start for the saved-card entry point and then routes to sign-in.
    val router = localAppRoutable.current
    val activity = localActivity.current

    val uiState by model.cardUiState.collectAsStateWithLifecycle()
    // The initial value is passed explicitly so the dialog and effect logic start from Idle before
    // the flow emits.
    val deleteState by model.deleteState.collectAsStateWithLifecycle(DeleteCardUiState.Idle)

    val openAlertDialog = remember { mutableStateOf(false) }
    val deleteCardId = Ref.ObjectRef<String>()
    // The snackbar style is created once and kept across recompositions. It uses the error style
    // at normal width, centered horizontally.
    val styleSnackbar = remember {
        mutableStateOf(Snackbar.error.default.normalWidth.copy(isCenterHorizontally = true))
    }

    val snackbarHostState = SnackbarHostState()
    val context = LocalContext.current
    val errorRes = context.getString(R.string.common_default_error)

    // The back arrow only forwards BackClick. Leaving the screen is up to the caller.
    AppBarScreen(
        title = stringResource(id = R.string.saved_card_title),
        onBackClick = { onAction.invoke(PaymentMyCardAction.BackClick) }
    ) {
        // Loading draws nothing in the content area. Each other state replaces the whole content
        // with its section.
        when (val state = uiState) {
            is MyCardUiState.Loading -> {}
            is MyCardUiState.Empty -> MyCardEmptySection()
            is MyCardUiState.Guest -> MyCardGuestSection(
                onLogin = {
                    model.input.eventLoginInitiate(AnalyticsEntryPoint.SAVED_CARD)
                    router.toAuth(activity, true)
                }
            )
            is MyCardUiState.Success -> MyCardListSection(
                cards = state.cards,
                onDelete = { cardId ->
                    deleteCardId.element = cardId
                    openAlertDialog.value = true
                }
            )
        }

        // The dialog is part of the composition only while the flag is true. Every path that sets
        // the flag to false removes it.
        if (openAlertDialog.value) {
            PaymentDeleteCardDialog(openAlertDialog) {
                // The dialog closes as soon as the request starts, not when it finishes. A null id
                // skips the delete.
                openAlertDialog.value = false
                deleteCardId.element?.let { model.input.deleteCreditCard(it) }
            }
        }

        // Keying on deleteState restarts this block on each new delete state, and Idle does
        // nothing.
        LaunchedEffect(deleteState) {
            when (val state = deleteState) {
                is DeleteCardUiState.Idle -> {}
                is DeleteCardUiState.Success -> {
                    // The delete tap already hid the dialog. The card list is loaded again, so it
                    // updates through cardUiState.
                    model.input.getMyCreditCard()
                    // The delete state is cleared right after the reload request is issued, so a
                    // later restart of this effect does not handle the same Success again.
                    model.input.clearDeleteCardState()
                }
                is DeleteCardUiState.Error -> {
                    // The dialog flag is set to false here as well, so the dialog is closed once
                    // an error has arrived.
                    openAlertDialog.value = false
                    // The error's message is preferred; a null exception or message falls back to
                    // the generic error string resolved at composition time.
                    snackbarHostState.showSnackbar(
                        message = state.exception?.message ?: errorRes,
                        duration = SnackbarDuration.Short
                    )
                    // The reset waits until the snackbar is gone: its key change restarts this
                    // effect, which would cancel a still-suspended snackbar call.
                    model.input.clearDeleteCardState()
                }
            }
        }
    }

    // The host sits after AppBarScreen, outside its content block. Snackbars shown through
    // snackbarHostState in the effect are drawn here with the remembered error style.
    BlueprintSnackbar(
        modifier = Modifier.paddingSnackbar(),
        state = snackbarHostState,
        styleState = styleSnackbar
    )
}
