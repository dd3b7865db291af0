/*
 * Shows the user's saved credit cards so they can choose one card and then one of its installment
 * plans, and returns that choice to the caller. IPPCardSelectionScreen collects the view model's
 * card list and renders a CreditCardItem row for each card. It passes every row the same two
 * MutableStates: the chosen card and the chosen plan. Tapping a card replaces the card and clears
 * the plan. The chosen card then shows its InstallmentPlanItem rows, and tapping one of them sets
 * the plan. The Select button is enabled only when both states are non-null, and it maps them
 * through the view model's input. The last list row opens a promotion-details bottom sheet fed by
 * a separate state flow.
 */
package com.zalvator.app.ui.payment.compose.ipp

import android.graphics.Color
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.ui.checkout.IPPPromotionDetailsScreen
import com.zalvator.app.ui.payment.compose.ipp.viewmodel.IPPCardSelectionViewModel
import com.zalvator.app.util.ComposableLifecycle
import com.zalvator.app.util.extensions.borderRoundedCornerShape
import com.zalvator.app.util.extensions.roundedCornerShape
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.radio.BlueprintRadio
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Buttons
import com.zalvator.designsystem.compose.theme.m40
import com.zalvator.designsystem.compose.theme.medium
import com.zalvator.designsystem.compose.theme.size14
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.ipp.IPPDescriptionModel
import com.zalvator.model.model.checkout.ipp.IPPItemModel
import com.zalvator.model.model.payment.util.CreditCardUtils
import com.zalvator.model.model.payment.v2.PaymentMethodCreditCard
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The view model defaults to one resolved through Koin for this composition. The screen handles no
 * navigation itself: back, select and add-card only invoke the caller's lambdas.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IPPCardSelectionScreen(
    model: IPPCardSelectionViewModel = koinViewModel(),
    onBackClick: () -> Unit,
    onSelectCreditCardClick: (RecentPaymentMethodModel) -> Unit,
    onAddCreditCardClick: () -> Unit
) {
    // The cards are fetched again each time the screen resumes.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) model.getCards()
    }

    AppBarScreen(
        title = stringResource(id = R.string.payment_installment),
        onBackClick = onBackClick
    ) {
        // hide() on the sheet state is a suspend call, so closing the sheet needs a scope that is
        // tied to this composition.
        val coroutineScope = rememberCoroutineScope()
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
        // the list only follows emissions that arrive while the screen is visible.
        val uiState = model.uiState.collectAsStateWithLifecycle()
        val sheetState = rememberModalBottomSheetState()
        // showSheet decides whether the sheet is composed at all, while sheetState only drives its
        // show and hide animation.
        val showSheet = remember { mutableStateOf(false) }

        // core content
        Column(Modifier.fillMaxSize()) {
            // set selected data
            val selectedState = remember { mutableStateOf<IPPDescriptionModel?>(null) }
            // In spite of its name, this holds the chosen installment plan rather than an expand
            // flag. It is reset to null on every card tap, so a plan from an earlier card can
            // never be submitted with a different card.
            val detailsExpandedState = remember { mutableStateOf<IPPItemModel?>(null) }

            // security announcement
            SecurityAnnouncement()

            // credit card items
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(AppTheme.colors.semanticGrayNeutralBgLightgray)
            ) {
                // The list follows uiState. Each new emission of cards rebuilds these
                // rows, while selectedState keeps its old value until the user taps again.
                items(uiState.value.cards) { description ->

                    // check if this card support IPP but can't afford by customer budget
                    val isPayable = description.ippLists.any { it.isPayable }

                    // Every row shares the same two states, so a tap on any row overwrites the one
                    // selection. A row counts as selected when its model equals selectedState by
                    // ==.
                    CreditCardItem(
                        model = description,
                        selectedState = selectedState,
                        detailsExpandedState = detailsExpandedState,
                        isPayable = isPayable
                    )

                    // divider line
                    SimpleDivider()
                }

                // The add-card row always follows the cards, even when the list is empty, and
                // hands the tap straight to the caller.
                item {
                    AddCreditCardItem(onClick = onAddCreditCardClick)
                }

                // The last row only flips showSheet, and the sheet block below picks up that
                // change on recomposition.
                item {
                    IPPConditionDetailsItem(onIPPPromotionDetailsClick = { showSheet.value = true })
                }
            }

            // select ipp condition button
            BlueprintButton(
                Modifier
                    .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                    .padding(AppTheme.dimens.s4)
                    .fillMaxWidth(),
                Buttons.primary.m40,
                stringResource(R.string.common_select),
                enabled = (selectedState.value != null && detailsExpandedState.value != null),
                onClick = {
                    onSelectCreditCardClick(
                        model.input.mapToRecentPaymentMethodModel(selectedState.value, detailsExpandedState.value)
                    )
                }
            )
        }

        // ipp details
        if (showSheet.value) {
            // This uses plain collectAsState, which is not lifecycle-aware, and it collects only
            // while the sheet is composed.
            val state = model.ippPromotionsUiState.collectAsState().value
            // The trailing lambda is the sheet's dismiss action.
            IPPPromotionDetailsScreen(state, sheetState) {
                // The hide animation runs first, and showSheet turns false only when it completes.
                // Clearing the flag earlier would remove the sheet from composition in the middle
                // of the animation. invokeOnCompletion also runs if the launch is cancelled, so
                // the flag is still reset in that case.
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                    showSheet.value = false
                }
            }
        }
    }
}

/**
 * The whole row is the tap target, so the icon is decorative and has a null contentDescription.
 */
@Composable
internal fun AddCreditCardItem(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .clickable(onClick = { onClick() })
            .padding(AppTheme.dimens.s4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_add),
            contentDescription = null,
            modifier = Modifier.size(AppTheme.dimens.s5),
            tint = AppTheme.colors.semanticGrayNeutralFgHigh
        )

        Spacer(modifier = Modifier.width(AppTheme.dimens.s3))

        Text(
            text = stringResource(id = R.string.payment_add_credit_card),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.label2
        )
    }
}


/**
 * This works like AddCreditCardItem but uses secondary colors and a smaller spacer. It is public,
 * while the add row is internal.
 */
@Composable
fun IPPConditionDetailsItem(onIPPPromotionDetailsClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .clickable(onClick = { onIPPPromotionDetailsClick() })
            .padding(AppTheme.dimens.s4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_order_line),
            contentDescription = null,
            modifier = Modifier.size(AppTheme.dimens.s5),
            tint = AppTheme.colors.semanticSecondaryFgHigh
        )

        Spacer(modifier = Modifier.width(AppTheme.dimens.s2))

        Text(
            text = stringResource(R.string.payment_view_all_ipp_available),
            color = AppTheme.colors.semanticSecondaryFgHigh,
            style = AppTheme.typography.label2
        )
    }
}

/**
 * This is a banner built from layered boxes. The outer Box stacks the bordered message row and
 * then a full-size overlay. Because the overlay is drawn after the row, its left stripe paints
 * over the row's left edge.
 */
@Composable
private fun SecurityAnnouncement() {
    Box(
        modifier = Modifier
            .background(AppTheme.colors.semanticSuccessBgHigh)
    ) {
        Box(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = AppTheme.colors.semanticSuccessBorderLow
                )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.semanticSuccessBgLow)
                    .padding(
                        start = AppTheme.dimens.s4,
                        top = AppTheme.dimens.s3,
                        end = AppTheme.dimens.s3,
                        bottom = AppTheme.dimens.s3
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_shield_circle_check_fill),
                    contentDescription = null,
                    modifier = Modifier.size(AppTheme.dimens.s5),
                    tint = ComposeColor(Color.parseColor("#36BE85"))
                )
                // The gap after the icon is a fixed 8.dp rather than a theme dimension.
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = stringResource(R.string.payment_method_guarantee_title),
                    color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
                    style = AppTheme.typography.caption4
                )
            }
        }

        // left border
        Box(modifier = Modifier.matchParentSize()) {
            // The stripe fills the banner's height, because matchParentSize on the enclosing Box
            // takes the size of the message content. Its width is the sum of two theme steps, s2 +
            // s1.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(AppTheme.dimens.s2 + AppTheme.dimens.s1)
                    .background(AppTheme.colors.semanticSuccessBorderHigh)
            )
        }
    }
}

/**
 * A card row is tappable only when isPayable is true. A non-payable card keeps its layout but
 * switches to disabled colors, shows the unavailable label, and can never become selected through
 * this row.
 */
@Composable
internal fun CreditCardItem(
    model: IPPDescriptionModel,
    selectedState: MutableState<IPPDescriptionModel?>,
    detailsExpandedState: MutableState<IPPItemModel?>,
    isPayable: Boolean
) {

    Column(modifier = Modifier
        .fillMaxWidth()
        .background(color = AppTheme.colors.semanticGrayNeutralBgWhite)
        .clickable(enabled = isPayable) {
            selectedState.value = model // Set the selected state
            detailsExpandedState.value = null // Collapse details on new selection
        }
        .padding(AppTheme.dimens.s4)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The radio only displays state. The Column's clickable above handles the tap, and
            // checked follows the shared selection.
            SimpleRadioButton(
                checked = (selectedState.value == model),
                modifier = Modifier.size(AppTheme.dimens.s5),
                enabled = isPayable
            )

            Spacer(Modifier.width(AppTheme.dimens.s3))

            // bank logo
            Image(
                painter = painterResource(
                    PaymentMethodCreditCard
                        .from(model.bankCode)
                        .icon
                ),
                contentDescription = "Bank Logo",
                modifier = Modifier
                    .size(AppTheme.dimens.s8)
                    .roundedCornerShape(AppTheme.dimens.rounded4)
                    .align(Alignment.CenterVertically),
                contentScale = ContentScale.Crop
            )

            Spacer(Modifier.width(AppTheme.dimens.s3))

            // weight(1f) makes the text column take all leftover width, which pushes the
            // unavailable label to the end of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            ) {
                // show bankName only if not empty
                if (model.bankName.isNotEmpty()) {
                    // toDefaultValue is applied even though the surrounding check already proved
                    // bankName non-empty.
                    Text(
                        text = model.bankName.toDefaultValue(),
                        color = if (isPayable) {
                            AppTheme.colors.semanticGrayNeutralFgHigh
                        } else {
                            AppTheme.colors.semanticDisabledFgOnWhite
                        },
                        style = AppTheme.typography.label2
                    )

                    Spacer(Modifier.width(AppTheme.dimens.s1))
                }

                Spacer(Modifier.width(AppTheme.dimens.s1))

                // The card line comes from CreditCardUtils.maskedCard, built from the card type
                // and the already-masked number held by the model.
                Text(
                    text = CreditCardUtils.maskedCard(
                        model.cardType,
                        model.maskedCard
                    ),
                    color = if (isPayable) {
                        AppTheme.colors.semanticGrayNeutralFgMidOnGray
                    } else {
                        AppTheme.colors.semanticDisabledFgOnWhite
                    },
                    style = AppTheme.typography.body3
                )
            }

            // if not payable show error message
            if (isPayable.not()) {

                // This label appears only for non-payable cards, and it takes the space at the
                // row's end.
                Spacer(modifier = Modifier.width(AppTheme.dimens.s3))

                Text(
                    text = stringResource(R.string.payment_ipp_unavailable),
                    color = AppTheme.colors.semanticDisabledFgOnWhite,
                    style = AppTheme.typography.caption5
                )
            }
        }

        // Installment Plan Items
        AnimatedVisibility(visible = selectedState.value == model) {
            // At most one card's plans are visible at a time, because visibility depends on the
            // single shared selectedState. Choosing another card collapses this list with an
            // animation.
            Column(modifier = Modifier.fillMaxWidth()) {
                Spacer(modifier = Modifier.height(AppTheme.dimens.s3))
                // Each plan passes its own isPayable, so a payable card can still show disabled
                // plans. For example, a card with three plans of which only one is payable can be
                // tapped, but only that one plan row responds.
                model.ippLists.forEachIndexed { index, item ->
                    InstallmentPlanItem(
                        model = item,
                        detailsExpandedState = detailsExpandedState,
                        isPayable = item.isPayable
                    )
                    // The gap goes only between plans, never after the last one. With three plans,
                    // spacers follow indexes 0 and 1.
                    if (index < model.ippLists.size - 1)
                        Spacer(modifier = Modifier.height(AppTheme.dimens.s1))
                }
            }
        }
    }
}

/**
 * onClick is null, so the radio does not consume taps, and the enclosing row's clickable handles
 * them. The modifier parameter is not passed to BlueprintRadio.
 */
@Composable
internal fun SimpleRadioButton(checked: Boolean, modifier: Modifier, enabled: Boolean) {
    BlueprintRadio(
        AppTheme.radio.default.size14.medium,
        enabled = enabled,
        checked = checked,
        onClick = null
    )
}

/**
 * This is a 1.dp full-width line drawn after each card row.
 */
@Composable
private fun SimpleDivider() {
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp),
        color = AppTheme.colors.semanticSupportGrayBorderOnWhite
    )
}

/**
 * This is a single plan row. Selection, background, border and radio state all follow from
 * comparing this model with the shared plan state by equality.
 */
@Composable
internal fun InstallmentPlanItem(
    model: IPPItemModel,
    detailsExpandedState: MutableState<IPPItemModel?>,
    isPayable: Boolean
) {
    // selected and the radio's checked use the same comparison, so the highlight and the radio
    // always agree.
    val selected = detailsExpandedState.value == model
    val backgroundColor = if (selected) {
        AppTheme.colors.semanticSecondaryBgLowOnWhite
    } else {
        AppTheme.colors.semanticGrayNeutralBgWhite
    }
    val borderColor = if (selected) {
        AppTheme.colors.semanticPrimaryBorderHigh
    } else {
        AppTheme.colors.semanticGrayNeutralBorderLightgray
    }

    // Modifier order matters here. The start padding indents the row outside its rounded shape.
    // Clipping and the background come before clickable, so the ripple stays inside the rounded
    // corners. The last padding then spaces the content inside them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = AppTheme.dimens.s3 + AppTheme.dimens.s6)
            .roundedCornerShape(AppTheme.dimens.rounded4)
            .background(color = backgroundColor)
            .borderRoundedCornerShape(1.dp, borderColor, AppTheme.dimens.rounded4)
            .clickable(enabled = isPayable) {
                // This sets only the plan. The card state is left alone, because plan rows are
                // visible only while their card is already selected.
                detailsExpandedState.value = model
            }
            .padding(AppTheme.dimens.s4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // installment plan
        val formatterInterest = DecimalFormat("0.00")
        // The "0.00" pattern always gives two decimals, using the default locale's symbols. For
        // example, a rate of 0.8 becomes "0.80" and 10 becomes "10.00". The formatter is created
        // again on every recomposition.
        val interest = formatterInterest.format(model.rate)
        val textColor = if (isPayable) {
            AppTheme.colors.semanticGrayNeutralFgHigh
        } else {
            AppTheme.colors.semanticDisabledFgOnWhite
        }

        SimpleRadioButton(
            checked = (detailsExpandedState.value == model),
            modifier = Modifier.size(AppTheme.dimens.s5),
            enabled = isPayable
        )

        Spacer(Modifier.width(AppTheme.dimens.s3))

        // This shows the plan title followed by the formatted rate and a percent sign, for example
        // "title 0.80%".
        Text(
            text = "${model.title} $interest%",
            color = textColor,
            style = AppTheme.typography.body2
        )

        // The weighted spacer pushes the monthly amount to the end of the row. That amount is
        // built from the baht price string, a slash and the month string.
        Spacer(Modifier.weight(1f))

        // amount
        Text(
            text = "${
                stringResource(
                    R.string.icon_baht_with_price,
                    model.monthlyAmountDisplayFormatted
                )
            }/${stringResource(R.string.common_month)}",
            color = textColor,
            style = AppTheme.typography.numericMedium3
        )
    }
}
