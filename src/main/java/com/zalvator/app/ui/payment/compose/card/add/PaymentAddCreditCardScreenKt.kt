/*
 * Builds the add-credit-card screen in Jetpack Compose: a brand strip, a four-field card form, a
 * submit button, two bottom sheets and a snackbar. PaymentAddCreditCardScreen owns the raw text of
 * each field as MutableState and hands it down to PaymentFormSection, which writes typed text back
 * and recomputes whether the submit button is enabled. On click, the screen passes the four
 * current strings to the view model's input. A LaunchedEffect keyed on the collected add-card UI
 * state runs AddCreditCardEffect with the action callback and snackbar host each time that state
 * changes. Each bottom sheet is driven by a Boolean MutableState flag: setting it true composes
 * the sheet, and dismissing it sets the flag back to false.
 */
package com.zalvator.app.ui.payment.compose.card.add

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.ui.checkout.IPPPromotionDetailsScreen
import com.zalvator.app.ui.payment.compose.card.add.model.CardVisualTransformation
import com.zalvator.app.ui.payment.compose.card.add.model.CardVisualTransformationType
import com.zalvator.app.ui.payment.compose.card.add.model.PaymentAddCreditCardAction
import com.zalvator.app.ui.payment.compose.ipp.IPPConditionDetailsItem
import com.zalvator.app.ui.payment.compose.viewmodel.IPPPromotionsUiState
import com.zalvator.app.util.extensions.paddingSnackbar
import com.zalvator.designsystem.compose.anouncement.BlueprintAnnouncement
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbar
import com.zalvator.designsystem.compose.textfield.blueprint.BlueprintTextField
import com.zalvator.designsystem.compose.theme.AnnouncementSize
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Snackbar
import com.zalvator.designsystem.compose.theme.default
import com.zalvator.designsystem.compose.theme.fullWidth
import com.zalvator.designsystem.compose.theme.m40
import com.zalvator.designsystem.compose.theme.normalWidth

import org.koin.androidx.compose.koinViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows a CVV explanation sheet while showBottomSheet is true; the caller opens it by setting the
 * flag, and both onDismissRequest (swipe or outside tap) and the button close it by writing false
 * back into that same flag.
 */
@Composable
fun CVVTooltip(
    showBottomSheet: MutableState<Boolean>,
) {
    // skipPartiallyExpanded = true means the sheet has no half-open resting state: it opens
    // straight to its full height, which fillMaxHeight(0.4f) caps at 40% of the available height.
    val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // hide() is a suspend function, so it needs a coroutine scope tied to this composable; the
    // scope is cancelled when CVVTooltip leaves composition.
    val scope: CoroutineScope = rememberCoroutineScope()

    // The sheet exists in composition only while the flag is true; once it turns false the next
    // recomposition drops the whole ModalBottomSheet.
    if (showBottomSheet.value) {
        ModalBottomSheet(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.4f),
            shape = RoundedCornerShape(
                topStart = AppTheme.dimens.rounded4,
                topEnd = AppTheme.dimens.rounded4,
            ),
            sheetState = sheetState,
            containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
            contentColor = AppTheme.colors.semanticGrayNeutralFgHigh,
            onDismissRequest = {
                showBottomSheet.value = false
            },
            dragHandle = {
                BottomSheetDefaults.DragHandle()
            },
        ) {
            // navigationBarsPadding keeps the content and button above the system navigation bar,
            // since the sheet reaches the bottom edge of the screen.
            Column(
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(
                        horizontal = AppTheme.dimens.s4,
                    )
                    .background(color = AppTheme.colors.semanticGrayNeutralBgWhite),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = stringResource(R.string.payment_modal_cvv_tooltip_title),
                    style = AppTheme.typography.heading4,
                )
                Spacer(
                    Modifier.height(AppTheme.dimens.s4),
                )
                // weight(1f) gives the description all vertical space left after the title, spacer
                // and button, so the button stays at the bottom of the 40%-height sheet even when
                // the text is short.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    text = stringResource(R.string.payment_modal_cvv_tooltip_description),
                    style = AppTheme.typography.body2,
                )
                BlueprintButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = AppTheme.dimens.s4,
                        ),
                    style = AppTheme.buttons.primary.m40,
                    text = stringResource(R.string.common_popup_got_it),
                    onClick = {
                        scope.launch {
                            // hide() runs asynchronously in the scope, while the flag below is
                            // cleared in the same click handler; the flag is what removes the
                            // sheet from composition.
                            sheetState.hide()
                        }
                        showBottomSheet.value = false
                    },
                )
            }
        }
    }
}

/**
 * Shows the IPP promotion details sheet while showBottomSheet is true, delegating its layout to
 * IPPPromotionDetailsScreen and giving it one callback that both hides the sheet state and clears
 * the flag.
 */
@Composable
fun IPPPromotionsBottomSheet(
    uiState: State<IPPPromotionsUiState?>,
    showBottomSheet: MutableState<Boolean>,
) {
    val scope: CoroutineScope = rememberCoroutineScope()
    // No skipPartiallyExpanded here, so unlike the CVV sheet this one can rest in a partially
    // expanded state.
    val sheetState: SheetState = rememberModalBottomSheetState()
    if (showBottomSheet.value) {
        // When the collected state currently holds null, a default-constructed
        // IPPPromotionsUiState is passed instead, so the details screen always receives a non-null
        // value.
        IPPPromotionDetailsScreen(
            uiState = uiState.value ?: IPPPromotionsUiState(),
            sheetState = sheetState,
            handleBottomSheetState = {
                scope.launch {
                    sheetState.hide()
                }
                showBottomSheet.value = false
            },
        )
    }
}

/**
 * Screen entry point. model defaults to a Koin-provided view model and action defaults to a no-op;
 * isPreview only gates the IPP condition item further down.
 */
@Composable
@Preview
internal fun PaymentAddCreditCardScreen(
    model: PaymentAddCreditCardViewModel = koinViewModel<PaymentAddCreditCardViewModel>(),
    isPreview: Boolean = false,
    action: (PaymentAddCreditCardAction) -> Unit = {},
) {
    // Read by CVVTooltip at the bottom of the content; PaymentFormSection sets it true through
    // onOpenCVVTooltip when the CVV info icon is tapped.
    val isOpenCVVTooltip = remember { mutableStateOf(false) }
    // Starts as the error style at normal width and is handed to BlueprintSnackbar as styleState;
    // nothing else in this file writes it.
    val snackbarStyle =
        remember { mutableStateOf(Snackbar.error.default.normalWidth) }
    // Host state shared between AddCreditCardEffect, which receives it as an argument, and
    // BlueprintSnackbar at the end, which renders from it.
    val snackbarState = remember { SnackbarHostState() }
    // Idle is the value seen before the view model's flow delivers anything, and collection pauses
    // while the lifecycle is below STARTED.
    val addCreditCardUiState = model.addCreditCardUiState.collectAsStateWithLifecycle(
        initialValue = AddCreditCardUiState.Idle,
    )

    // The four field values live here rather than in PaymentFormSection so the bottom-bar button,
    // which sits outside the form, can read them on click; they start empty and hold the raw typed
    // text, not the formatted display.
    val cardNumber = remember { mutableStateOf("") }
    val cardName = remember { mutableStateOf("") }
    val cardExpDate = remember { mutableStateOf("") }
    val cardCVV = remember { mutableStateOf("") }
    // Written only by PaymentFormSection's LaunchedEffect; stays false until all four fields pass
    // its check.
    val isEnableButton = remember { mutableStateOf(false) }

    // Keyed on the state value, so the effect restarts, cancelling any still-running previous run,
    // each time the view model emits a different add-card state; an equal value emitted again does
    // not restart it.
    LaunchedEffect(addCreditCardUiState.value) {
        AddCreditCardEffect(addCreditCardUiState, action, snackbarState)
    }

    AppBarScreen(
        title = stringResource(R.string.payment_add_new_credit_card_title),
        onBackClick = {
            action(PaymentAddCreditCardAction.BackClick)
        },
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = AppTheme.colors.semanticGrayNeutralBgWhite,
                    ),
            ) {
                // Disabled until isEnableButton turns true; on click it sends the current raw
                // field strings to model.input.addNewCreditCard with no further checks in this
                // file.
                BlueprintButton(
                    modifier = Modifier
                        .focusProperties {
                            // Taking the button out of focus traversal means focus moves from
                            // ImeAction.Next or keyboard navigation skip it.
                            canFocus = false
                        }
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.s4),
                    style = AppTheme.buttons.primary.m40,
                    text = stringResource(R.string.payment_go_to_otp_verification_title),
                    enabled = isEnableButton.value,
                    onClick = {
                        model.input.addNewCreditCard(
                            name = cardName.value,
                            cardNumber = cardNumber.value,
                            securityCode = cardCVV.value,
                            expirationDate = cardExpDate.value,
                        )
                    },
                )
            }
        },
        content = {
            val ippPromotionsUiState = model.ippPromotionsUiState.collectAsState()
            val isOpenIPPPromotions = remember { mutableStateOf(false) }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = AppTheme.colors.semanticSupportGrayBgLow,
                    ),
            ) {
                // verticalScroll lets the announcement and form scroll when the keyboard or a
                // small screen leaves too little height.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .align(Alignment.TopCenter),
                ) {
                    // The white background covers only the description and form block; the gray
                    // background of the outer Box shows below it.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = AppTheme.colors.semanticGrayNeutralBgWhite,
                            ),
                    ) {
                        PaymentCardDescriptionSection()
                        Spacer(
                            Modifier.height(AppTheme.dimens.s2),
                        )
                        PaymentFormSection(
                            viewModel = model,
                            cardNumber = cardNumber,
                            cardName = cardName,
                            cardExpDate = cardExpDate,
                            cardCVV = cardCVV,
                            isEnableButton = isEnableButton,
                            onOpenCVVTooltip = {
                                isOpenCVVTooltip.value = true
                            },
                        )
                    }
                    // The IPP condition item, the only place here that opens the promotions sheet,
                    // is composed only when isPreview is true; with the default false the sheet
                    // flag is never set from this screen.
                    if (isPreview) {
                        Spacer(
                            Modifier.height(AppTheme.dimens.s4),
                        )
                        IPPConditionDetailsItem {
                            isOpenIPPPromotions.value = true
                        }
                    }
                }
                // Both sheets sit last inside the Box, after the scrolling content; each composes
                // nothing until its flag becomes true.
                CVVTooltip(isOpenCVVTooltip)
                IPPPromotionsBottomSheet(ippPromotionsUiState, isOpenIPPPromotions)
            }
        },
    )
    // Placed after AppBarScreen at the top level of this composable, positioned by
    // paddingSnackbar, and shows whatever is posted to snackbarState.
    BlueprintSnackbar(
        modifier = Modifier.paddingSnackbar(AppTheme.dimens.s4),
        state = snackbarState,
        styleState = snackbarStyle,
    )
}

/**
 * Renders the guarantee announcement banner, then a caption and the row of accepted card brand
 * logos beneath it.
 */
@Composable
fun PaymentCardDescriptionSection() {
    // Copies the positive full-width announcement style and overrides only its border color and
    // title text style.
    BlueprintAnnouncement(
        style = AppTheme.announcement.positive.fullWidth.copy(
            borderColor = AppTheme.colors.semanticSuccessBorderLow,
            size = AnnouncementSize(
                titleTextStyle = AppTheme.typography.caption4,
            ),
        ),
        title = stringResource(R.string.payment_method_guarantee_title),
        iconRes = R.drawable.ic_shield_circle_check_fill,
    )
    Column(
        modifier = Modifier
            .padding(
                start = AppTheme.dimens.s4,
                top = AppTheme.dimens.s5,
                end = AppTheme.dimens.s4,
            ),
        verticalArrangement = Arrangement.spacedBy(
            space = AppTheme.dimens.s2,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.payment_method_accept_card_form_these_brands_title),
            color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
            style = AppTheme.typography.caption4,
        )
        PaymentCardType()
    }
}

/**
 * Horizontally scrolling row of exactly four fixed brand logos; adding a brand means adding its
 * drawable to this list.
 */
@Composable
fun PaymentCardType() {
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(
            AppTheme.dimens.s2,
        ),
    ) {
        items(
            listOf(
                R.drawable.ic_visa,
                R.drawable.ic_mastercard,
                R.drawable.ic_jpb,
                R.drawable.ic_unionpay,
            ),
        ) { card ->
            PaymentCardTypeItem(card)
        }
    }
}

/**
 * Draws one brand logo, given as a drawable resource id, centered in a small outlined card with
 * zero elevation and a border half the s1 dimension wide.
 */
@Composable
fun PaymentCardTypeItem(@DrawableRes id: Int) {
    Card(
        modifier = Modifier
            .size(
                width = AppTheme.dimens.s8,
                height = AppTheme.dimens.s6,
            ),
        shape = RoundedCornerShape(AppTheme.dimens.rounded2),
        colors = CardDefaults.outlinedCardColors(
            containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
        ),
        border = BorderStroke(
            width = AppTheme.dimens.s1 / 2,
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
        ),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // contentDescription is null, so accessibility services treat the logo as decorative.
            Image(
                painter = painterResource(id = id),
                contentDescription = null,
            )
        }
    }
}

/**
 * Renders the card form and keeps the shared submit flag in sync. Text edits flow up into the four
 * MutableState values owned by the caller, while per-field error flags flow down from the view
 * model; the expiry and holder-name fields show their errors only through local show-flags and
 * message-resource states that the two error effects receive.
 */
@Composable
fun PaymentFormSection(
    viewModel: PaymentAddCreditCardViewModel,
    cardNumber: MutableState<String>,
    cardName: MutableState<String>,
    cardExpDate: MutableState<String>,
    cardCVV: MutableState<String>,
    isEnableButton: MutableState<Boolean>,
    onOpenCVVTooltip: () -> Unit,
) {
    // Card number and CVV errors are read directly from the view model; expiry date and holder
    // name go through an effect first.
    val isErrorCardNumber = viewModel.isErrorCardNumber.collectAsStateWithLifecycle()
    val isErrorCardHolderName = viewModel.isErrorCardHolderName.collectAsStateWithLifecycle()
    val isShowCardNumberError = remember { mutableStateOf(false) }
    val isErrorCardExpDate = viewModel.isErrorCardExpDate.collectAsStateWithLifecycle()
    val isShowCardExpDateError = remember { mutableStateOf(false) }
    val isErrorCardCvv = viewModel.isErrorCardCvv.collectAsStateWithLifecycle()

    // Message resource ids shown as supporting text under the expiry and holder-name fields; they
    // start as the required-field messages and are passed to the error effects as mutable int
    // state, so the text follows whatever id is stored.
    val cardExpDateError = remember { mutableIntStateOf(R.string.payment_card_expiration_date_require_error) }
    val cardNameError = remember { mutableIntStateOf(R.string.payment_card_holder_name_require_error) }

    // Re-runs whenever any field changes. Example: number "4111 1111", name "A", expiry "1225" and
    // CVV "123" give true; a number made only of spaces, such as "   ", becomes "" after removing
    // spaces and gives false; a name of one space still counts as non-empty.
    LaunchedEffect(cardNumber.value, cardName.value, cardExpDate.value, cardCVV.value) {
        isEnableButton.value =
            cardNumber.value.replace(" ", "").isNotBlank() && cardNumber.value.isNotEmpty() &&
            cardName.value.isNotEmpty() &&
            cardExpDate.value.isNotEmpty() &&
            cardCVV.value.isNotEmpty()
    }

    // Restarts whenever the view model's expiry-date error flag changes, handing the helper the
    // flag, the field's local show-flag and its message state.
    LaunchedEffect(isErrorCardExpDate.value) {
        CardExpDateErrorEffect(isErrorCardExpDate, isShowCardExpDateError, cardExpDateError)
    }

    // Restarts whenever the view model's holder-name error flag changes, with the same argument
    // pattern as the expiry effect above.
    LaunchedEffect(isErrorCardHolderName.value) {
        // isShowCardNumberError holds the holder-name error from the view model and drives the
        // error state of the card holder name field below, not the card number field.
        CardNameErrorEffect(isErrorCardHolderName, isShowCardNumberError, cardNameError)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.dimens.s4,
                vertical = AppTheme.dimens.s5,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Stores the text as typed; the CARD transformation only changes how it is displayed, so
        // cardNumber.value and what the button submits are the untransformed string.
        // KeyboardType.Number only requests a numeric keyboard and does not stop other characters
        // from being stored.
        BlueprintTextField(
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.textField.highEmphasis.m40,
            title = stringResource(R.string.payment_card_number_title),
            hintText = stringResource(R.string.payment_card_number_hint),
            supportingText = stringResource(R.string.payment_card_number_require_error),
            state = cardNumber,
            isError = isErrorCardNumber.value,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            ),
            visualTransformation = CardVisualTransformation(
                type = CardVisualTransformationType.CARD,
            ),
            onFocusChanged = {
            },
            onTextChanged = {
                cardNumber.value = it
            },
            updateState = false,
            singleLine = true,
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimens.s5),
        )
        // Supporting text comes from cardNameError, so its message can differ from the initial
        // required-field text. Input is cut to the first 16 characters instead of being rejected:
        // pasting a 20-character name stores only its first 16.
        BlueprintTextField(
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.textField.highEmphasis.m40,
            title = stringResource(R.string.payment_card_holder_name_title),
            hintText = stringResource(R.string.payment_card_holder_name_hint),
            supportingText = stringResource(id = cardNameError.intValue),
            state = cardName,
            isError = isShowCardNumberError.value,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next,
            ),
            onFocusChanged = {
            },
            onTextChanged = {
                val text = it.take(16)
                cardName.value = text
            },
            updateState = false,
            singleLine = true,
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimens.s5),
        )
        // Both children take weight(1f), so the expiry date and CVV split the row width equally
        // with s5 between them.
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s5),
            verticalAlignment = Alignment.Top,
        ) {
            // The CARD_EXP_DATE transformation only formats how the stored raw characters are
            // displayed; the raw value itself is what gets submitted.
            BlueprintTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                style = AppTheme.textField.highEmphasis.m40,
                title = stringResource(R.string.payment_card_expiration_date_title),
                hintText = stringResource(R.string.payment_card_expiration_date_hint),
                supportingText = stringResource(id = cardExpDateError.intValue),
                state = cardExpDate,
                isError = isShowCardExpDateError.value,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next,
                ),
                visualTransformation = CardVisualTransformation(
                    type = CardVisualTransformationType.CARD_EXP_DATE,
                ),
                onFocusChanged = {
                },
                onTextChanged = {
                    if (it.length <= 4) {
                        // An edit is accepted only if the new text has at most 4 characters;
                        // otherwise the whole edit is dropped, so typing a fifth digit after
                        // "1225" leaves "1225", and pasting "122530" is rejected outright rather
                        // than truncated.
                        cardExpDate.value = it
                    }
                },
                updateState = false,
                singleLine = true,
            )
            // The CVV field is given no title parameter, so its label and info icon are built here
            // as a separate row above it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.focusProperties {
                        // The label row is taken out of focus traversal so focus moves skip the
                        // clickable icon inside it.
                        canFocus = false
                    },
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s1),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.payment_card_cvv_title),
                        color = AppTheme.colors.semanticGrayNeutralFgHigh,
                        style = AppTheme.typography.label2,
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_circle_information_line),
                        contentDescription = null,
                        modifier = Modifier
                            .size(AppTheme.dimens.s5)
                            .clickable {
                                // Only raises the callback; the parent turns it into
                                // isOpenCVVTooltip = true, which composes CVVTooltip.
                                onOpenCVVTooltip()
                            },
                        tint = AppTheme.colors.semanticGrayNeutralFgHigh,
                    )
                }
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(AppTheme.dimens.s3),
                )
                // PasswordVisualTransformation masks every stored character on screen while
                // cardCVV keeps the real digits that the button submits.
                BlueprintTextField(
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTheme.textField.highEmphasis.m40,
                    hintText = stringResource(R.string.payment_card_cvv_hint),
                    supportingText = stringResource(R.string.payment_card_cvv_require_error),
                    state = cardCVV,
                    isError = isErrorCardCvv.value,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next,
                    ),
                    visualTransformation = PasswordVisualTransformation(),
                    onFocusChanged = {
                    },
                    onTextChanged = {
                        if (it.length <= 4) {
                            // Same 4-character limit as the expiry field: typing "5" after "1234"
                            // leaves "1234" unchanged.
                            cardCVV.value = it
                        }
                    },
                    updateState = false,
                    singleLine = true,
                )
            }
        }
    }
}
