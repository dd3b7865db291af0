/*
 * Renders the checkout payment-method picker: a list of recently used methods above a list of
 * payment channels, a confirm button, and the IPP promotion and conditions sheets.
 * PaymentMethodScreen collects the view model's channel, recent, selection and IPP promotion
 * flows. It hands the selection State to ChannelPaymentMethodItem and RecentlyPaymentMethodItem,
 * which each work out their own checked state and report taps through
 * viewModel.input.setSelectedPaymentMethod. Each list shows shimmer placeholders while it loads,
 * and a full-screen error view appears only when both lists fail. Remembered local flags drive the
 * expand toggle and which bottom sheet is open.
 */
package com.zalvator.app.ui.payment.compose.method

import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.braze.thunks.PaymentSelectionThunk
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.app.ui.checkout.IPPPromotionDetailsScreen
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.app.ui.payment.compose.card.add.PaymentCardType
import com.zalvator.app.ui.payment.compose.method.model.PaymentMethodAction
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentMethodUiState
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentViewModel
import com.zalvator.app.util.ComposableLifecycle
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.radio.BlueprintRadio
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.m40
import com.zalvator.designsystem.compose.theme.medium
import com.zalvator.designsystem.compose.theme.size14
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.payment.v2.PaymentMethodChannelModel
import com.zalvator.model.model.payment.v2.PaymentMethodCreditCard
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import payment2.PaymentResumeObserver

/**
 * Draws one channel row: radio, channel logo, title, and a detail section that expands only while
 * the row is selected. Disabled rows ignore taps. A disabled IPP row also turns grey and shows the
 * conditions HTML when some is supplied. A tap passes the model itself to onSelectedItem, so the
 * selection State afterwards holds this same PaymentMethodChannelModel, and the check below then
 * matches it.
 */
@Composable
internal fun ChannelPaymentMethodItem(
    model: PaymentMethodChannelModel,
    state: State<CheckoutPaymentMethod?>,
    ippConditionHtml: String,
    onSelectedItem: (CheckoutPaymentMethod) -> Unit,
    onIPPPromotionsClick: () -> Unit,
    onIPPConditionsClick: () -> Unit,
) {
    // A row counts as selected only when the held selection is a channel model of the same
    // paymentType. For example, a RecentPaymentMethodModel of type CARD leaves the CARD channel
    // row unchecked, so a recent row and a channel row are never both checked. A null selection
    // gives false.
    val selected = (state.value is PaymentMethodChannelModel && state.value?.paymentType == model.paymentType)
    val enabled = model.isEnabled

    Column(
        modifier = Modifier
            .background(
                if (selected) {
                    AppTheme.colors.semanticSecondaryBgLowOnWhite
                } else {
                    AppTheme.colors.semanticGrayNeutralBgWhite
                },
            )
            .clickable(enabled = enabled) {
                onSelectedItem(model)
            },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.s4, vertical = AppTheme.dimens.s5),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onClick is null, so the radio only displays state and the whole row's clickable is
            // the single tap target. The empty text leaves no label beside the radio.
            BlueprintRadio(
                style = AppTheme.radio.default.size14.medium,
                text = "",
                enabled = enabled,
                checked = selected,
                onClick = null,
            )
            // Picks the logo by channel. CARD and MOBILE_BANKING get a tinted icon on an outlined
            // tile, QR gets an untinted image, and IPP gets a tile whose colours follow enabled.
            // Any other channel shows no logo.
            when (model.paymentType) {
                PaymentMethodChannel.MOBILE_BANKING,
                PaymentMethodChannel.CARD,
                -> {
                    // Outlined tile of size s8 with zero elevation, a fixed blue border a quarter
                    // of s1 wide, and colours that stay the same whether or not the channel is
                    // enabled.
                    Card(
                        modifier = Modifier.size(AppTheme.dimens.s8),
                        shape = RoundedCornerShape(AppTheme.dimens.rounded4),
                        colors = CardDefaults.outlinedCardColors(
                            containerColor = AppTheme.colors.semanticSecondaryBgLowOnGray,
                        ),
                        elevation = CardDefaults.cardElevation(
                            defaultElevation = 0.dp,
                        ),
                        border = BorderStroke(
                            (AppTheme.dimens.s1 / 4),
                            color = AppTheme.colors.semanticSupportBlueBorderOnGray,
                        ),
                    ) {
                        Icon(
                            modifier = Modifier
                                .padding(AppTheme.dimens.s3)
                                .fillMaxSize(),
                            painter = painterResource(id = model.paymentType.icon),
                            contentDescription = "logo",
                            tint = AppTheme.colors.semanticSecondaryFgHigh,
                        )
                    }
                }

                // The QR logo is drawn as-is, with no tint, and is clipped to the same rounded s8
                // square as the other tiles.
                PaymentMethodChannel.QR -> {
                    Image(
                        modifier = Modifier
                            .size(AppTheme.dimens.s8)
                            .clip(RoundedCornerShape(AppTheme.dimens.rounded4)),
                        painter = painterResource(id = model.paymentType.icon),
                        contentDescription = "logo",
                    )
                }

                // IPP is the only channel whose tile background, border and icon tint switch to
                // disabled colours; CARD and MOBILE_BANKING tiles keep their normal colours even
                // when disabled.
                PaymentMethodChannel.IPP -> {
                    val borderColor =
                        if (enabled) {
                            AppTheme.colors.semanticSupportBlueBorderOnGray
                        } else {
                            AppTheme.colors.semanticSupportGrayBorderOnGray
                        }
                    Card(
                        modifier = Modifier.size(AppTheme.dimens.s8),
                        shape = RoundedCornerShape(AppTheme.dimens.rounded4),
                        colors =
                            CardDefaults.outlinedCardColors(
                                containerColor =
                                    if (enabled) {
                                        AppTheme.colors.semanticSecondaryBgLowOnGray
                                    } else {
                                        AppTheme.colors.semanticDisabledBgLow
                                    },
                            ),
                        elevation =
                            CardDefaults.cardElevation(
                                defaultElevation = 0.dp,
                            ),
                        border = BorderStroke((AppTheme.dimens.s1 / 4), color = borderColor),
                    ) {
                        Icon(
                            modifier = Modifier
                                .padding(AppTheme.dimens.s3)
                                .fillMaxSize(),
                            painter = painterResource(id = model.paymentType.icon),
                            contentDescription = "logo",
                            tint =
                                if (enabled) {
                                    AppTheme.colors.semanticSecondaryFgHigh
                                } else {
                                    AppTheme.colors.semanticDisabledFgOnWhite
                                },
                        )
                    }
                }

                else -> {
                }
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
            ) {
                // The title colour drops to the disabled foreground when the channel is disabled,
                // for every channel type.
                Text(
                    stringResource(model.paymentType.title),
                    color =
                        if (enabled) {
                            AppTheme.colors.semanticGrayNeutralFgHigh
                        } else {
                            AppTheme.colors.semanticDisabledFgOnWhite
                        },
                    style = AppTheme.typography.label2,
                    textAlign = TextAlign.Start,
                )
                if (model.paymentType == PaymentMethodChannel.IPP) {
                    // The conditions text appears only on a disabled IPP row with non-empty HTML;
                    // an enabled IPP row, or an empty string, shows just the title. A TextView is
                    // used because HtmlCompat.fromHtml returns a Spanned, which Compose Text does
                    // not take. update sets the parsed text again each time it runs, so new HTML
                    // reaches the view, and tapping the text calls onIPPConditionsClick.
                    if (!enabled && ippConditionHtml.isNotEmpty()) {
                        Spacer(modifier = Modifier.weight(1f))
                        // Renders the IPP conditions as HTML
                        AndroidView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .clickable { onIPPConditionsClick() },
                            factory = { context ->
                                TextView(context)
                            },
                            update = { view ->
                                view.text = HtmlCompat.fromHtml(ippConditionHtml, HtmlCompat.FROM_HTML_MODE_COMPACT)
                            },
                        )
                    }
                }
            }
        }
        // The detail block animates in when selected becomes true and out when it turns false. Its
        // content leaves the composition once the exit animation ends.
        AnimatedVisibility(visible = selected) {
            // Details are indented s8 from the start and s4 from the end, with s1 between stacked
            // parts.
            Column(
                modifier =
                    Modifier
                        .padding(start = AppTheme.dimens.s8, end = AppTheme.dimens.s4, bottom = AppTheme.dimens.s4),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s1),
            ) {
                // Detail content by channel: CARD shows the accepted card brands, MOBILE_BANKING
                // shows the mobile banking section, IPP shows card brands plus a promotions link,
                // and QR shows a bulleted description. Any other channel expands to an empty
                // column.
                when (model.paymentType) {
                    PaymentMethodChannel.CARD -> {
                        PaymentCardTypeSection()
                    }

                    PaymentMethodChannel.MOBILE_BANKING -> {
                        PaymentMobileBankingTypeSection()
                    }

                    PaymentMethodChannel.IPP -> {
                        PaymentCardTypeSection()
                        // This row is its own click target. Tapping it calls onIPPPromotionsClick,
                        // which PaymentMethodScreen uses to open the IPP promotion details sheet.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s1),
                            modifier = Modifier
                                .clickable {
                                    onIPPPromotionsClick()
                                },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(id = R.string.payment_card_ipp_promotion_title),
                                color = AppTheme.colors.semanticSecondaryFgHigh,
                                style = AppTheme.typography.label2,
                                textAlign = TextAlign.Start,
                            )
                            Icon(
                                painter = painterResource(R.drawable.ic_order_line),
                                contentDescription = "ipp promotions",
                                tint = AppTheme.colors.semanticSecondaryFgHigh,
                            )
                        }
                    }

                    PaymentMethodChannel.QR -> {
                        val list =
                            listOf(
                                stringResource(R.string.payment_thai_qr_desc_1),
                                stringResource(R.string.payment_thai_qr_desc_2),
                            )
                        // Builds a hanging indent from body2: the first line starts at 0, and
                        // wrapped lines start at 14.sp, so they sit under the text rather than
                        // under the bullet.
                        val style = AppTheme.typography.body2.toParagraphStyle().copy(
                            textIndent = TextIndent(firstLine = 0.sp, restLine = 14.sp),
                        )
                        val bullet = "\u2022"
                        // Each description sits in its own ParagraphStyle span, which makes it a
                        // separate paragraph. With the two strings this gives "•\t\t" plus the
                        // first description on one line, then "•\t\t" plus the second, and each
                        // wraps with the indent above.
                        val annotatedString =
                            AnnotatedString.Builder().apply {
                                list.forEach {
                                    withStyle(style = style) {
                                        append("$bullet\t\t")
                                        append(it)
                                    }
                                }
                            }.toAnnotatedString()
                        Text(
                            text = annotatedString,
                            color = AppTheme.colors.semanticGrayNeutralFgHigh,
                            style = AppTheme.typography.body2,
                            textAlign = TextAlign.Start,
                        )
                    }

                    else -> {
                    }
                }
            }
        }
    }
}

/**
 * Full-size error state with a broken-cart image, a title, a description and a try-again button
 * with a clockwise-arrow icon. onRetry is passed through as the button action, so calling with
 * null gives no action.
 */
@Composable
internal fun ErrorStateView(onRetry: (() -> Unit)? = null) {
    EmptyStateView(
        modifier = Modifier.fillMaxSize(),
        uiModel = EmptyStateUiModel(
            imageResource = R.drawable.ic_cart_broken,
            title = R.string.payment_error_payment_method_title,
            description = R.string.payment_error_payment_method_description,
            buttonText = R.string.common_try_again,
            buttonLeftIcon = R.drawable.ic_clockwise_arrow,
        ),
        onAction = onRetry,
    )
}

/**
 * Caption above the accepted card brands. The CARD and IPP detail sections both use it, so
 * changing it changes both.
 */
@Composable
internal fun PaymentCardTypeSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s1),
    ) {
        Text(
            text = stringResource(id = R.string.payment_method_accept_card_form_these_brands_title),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.body2,
            textAlign = TextAlign.Start,
        )
        PaymentCardType()
    }
}

/**
 * Full-width white section header; the label sits at the top start, padded s4 vertically and s5
 * horizontally, in the low-emphasis colour.
 */
@Composable
internal fun PaymentMethodHeader(text: String) {
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            modifier =
            Modifier
                .padding(
                    vertical = AppTheme.dimens.s4,
                    horizontal = AppTheme.dimens.s5,
                ),
            text = text,
            color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
            style = AppTheme.typography.label1,
        )
    }
}

/**
 * Shimmering placeholder shaped like a real row, using the same padding and spacing so nothing
 * jumps when data arrives. The shimmer modifier sits on the outer column, so all three shapes
 * animate together. The screen shows three of these for each list that is still loading.
 */
@Composable
internal fun PaymentMethodLoadingItem(modifier: Modifier = Modifier) {
    Column(
        modifier =
        modifier
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .shimmer(rememberDefaultShimmer()),
    ) {
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.s4, vertical = AppTheme.dimens.s5),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Circle of size s5 with a border half of s1 wide, in place of the radio.
            Box(
                modifier =
                Modifier
                    .size(AppTheme.dimens.s5)
                    .clip(CircleShape)
                    .border((AppTheme.dimens.s1 / 2), color = AppTheme.colors.semanticGrayNeutralBorderMidgray)
                    .background(AppTheme.colors.semanticDisabledBgLow),
            )
            // Rounded s8 square in place of the channel logo.
            Box(
                modifier =
                Modifier
                    .size(AppTheme.dimens.s8)
                    .clip(RoundedCornerShape(AppTheme.dimens.rounded4))
                    .background(AppTheme.colors.semanticDisabledBgLow),
            )
            // Bar 30% of the remaining width and s5 + s1 tall, in place of the title.
            Box(
                modifier =
                Modifier
                    .fillMaxWidth(0.3f)
                    .height(AppTheme.dimens.s5 + AppTheme.dimens.s1)
                    .clip(RoundedCornerShape(AppTheme.dimens.rounded4))
                    .background(AppTheme.colors.semanticDisabledBgLow),
            )
        }
    }
}

/**
 * Screen entry point; the view model defaults to the Koin-provided instance, and every user intent
 * leaves through action. The selection is passed to rows as a State object rather than a value, so
 * each row reads it while composing itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentMethodScreen(viewModel: PaymentViewModel = koinViewModel(), action: (PaymentMethodAction) -> Unit) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and keeps
    // the last value it received.
    val channelUiState = viewModel.channelUiState.collectAsStateWithLifecycle()
    val recentlyUiState = viewModel.recentlyUiState.collectAsStateWithLifecycle()
    val selectedPayment = viewModel.selectedPayment.collectAsStateWithLifecycle()
    val ippPromotionsUiState = viewModel.ippPromotionsUiState.collectAsStateWithLifecycle()
    // showAll is the expanded state of the recent list. It uses remember rather than
    // rememberSaveable, so it starts collapsed again whenever the screen re-enters composition.
    var showAll by remember { mutableStateOf(false) }
    // These flags are written while the list content is built. The bottom bar and the full-screen
    // error view read them.
    var isRecentlyError by remember { mutableStateOf(false) }
    var isChannelError by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Until the flows emit, the button shows common_confirm and no icon.
    val buttonText = viewModel.buttonStringResourceId.collectAsStateWithLifecycle(initialValue = R.string.common_confirm)
    val buttonIcon = viewModel.buttonIconResourceId.collectAsStateWithLifecycle(initialValue = null)
    // One sheet state is shared by the IPP promotion details sheet and the coroutine that hides it
    // when it is dismissed.
    val sheetState = rememberModalBottomSheetState()
    // Each flag keeps its sheet in the composition while true; setting it to false removes the
    // sheet.
    var showIppDetails by remember { mutableStateOf(false) }
    var showIppConditions by remember { mutableStateOf(false) }

    // Passes a PaymentResumeObserver built on the view model to ComposableLifecycle as its event
    // handler.
    ComposableLifecycle(onEvent = PaymentResumeObserver(viewModel))

    // Sends LinkClick once when the channel list first holds a LINK entry, and again only if
    // that entry changes.
    val channels = channelUiState.value as? PaymentMethodUiState.Success
    // channels is null unless the channel state is Success, so link stays null while loading or
    // after an error, and no LinkClick is sent then.
    val link = channels?.items?.firstOrNull { it.paymentType == PaymentMethodChannel.LINK }
    // A link channel in the list goes straight to the link flow
    LaunchedEffect(link) {
        if (link?.paymentType != null) {
            action(PaymentMethodAction.LinkClick)
        }
    }

    // Back is only reported as BackClick; the screen does not navigate by itself.
    AppBarScreen(
        title = stringResource(id = R.string.payment_method_select_title),
        onBackClick = { action(PaymentMethodAction.BackClick) },
        bottomBar = {
            if (!isRecentlyError || !isChannelError) {
                Box(
                    modifier = Modifier
                        .background(AppTheme.colors.semanticGrayNeutralBgWhite),
                ) {
                    // enabled needs a selection and at least one list in Success. For example,
                    // with channels in Error and recents in Success with a recent card selected,
                    // the button is enabled. The label uses the view model's resource id and falls
                    // back to common_confirm when that id is null.
                    BlueprintButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                AppTheme.dimens.s4,
                            ),
                        style = AppTheme.buttons.primary.m40,
                        text = stringResource(buttonText.value ?: R.string.common_confirm),
                        leadingIcon = buttonIcon.value,
                        enabled = selectedPayment.value != null && (
                            channelUiState.value is PaymentMethodUiState.Success ||
                                recentlyUiState.value is PaymentMethodUiState.Success
                            ),
                    ) {
                        // On confirm, PaymentSelectionThunk is built with the selection State, the
                        // view model, the action callback and the argument 1, and is invoked at
                        // once.
                        PaymentSelectionThunk(selectedPayment, viewModel, action, 1).invoke()
                    }
                }
            }
        },
        content = {
            // While collapsed, a selected recent method beyond the first rows is sorted to the top.
            LaunchedEffect(showAll) {
                // The effect restarts each time showAll flips. It passes the recent state, a new
                // state holding the current showAll, the selection state and the view model to
                // RecentPaymentSortEffect.
                RecentPaymentSortEffect(recentlyUiState, mutableStateOf(showAll), selectedPayment, viewModel)
            }
            val onSelectedItem: (CheckoutPaymentMethod) -> Unit = { viewModel.input.setSelectedPaymentMethod(it) }
            LazyColumn(
                modifier =
                Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.semanticGrayNeutralBgLightgray),
            ) {
                // Both error flags are refreshed from the current states each time the list
                // content is built, before any items are declared.
                isRecentlyError = recentlyUiState.value is PaymentMethodUiState.Error
                isChannelError = channelUiState.value is PaymentMethodUiState.Error
                // Non-null only when recents are in Success; other recent states fall to the
                // branch below.
                val successRecentlyUiState =
                    recentlyUiState.value as? PaymentMethodUiState.Success
                if (successRecentlyUiState != null) {
                    // Only RecentPaymentMethodModel entries are kept and other types are dropped;
                    // a null items list gives an empty list.
                    val recentlyItems =
                        successRecentlyUiState.items.orEmpty().filterIsInstance<RecentPaymentMethodModel>()
                    item {
                        // The header string gets the kept item count as its format argument; four
                        // recent items pass 4.
                        PaymentMethodHeader(
                            text =
                            stringResource(
                                id = R.string.payment_method_header_recently_title,
                                recentlyItems.size,
                            ),
                        )
                        Divider(
                            modifier = Modifier,
                            thickness = 1.dp,
                            color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
                        )
                    }
                    // Every kept recent item gets a row here; showAll is not used to shorten this
                    // list.
                    items(recentlyItems) { model ->
                        RecentlyPaymentMethodItem(model, selectedPayment, onSelectedItem)
                    }
                    // Chooses the toggle. When expanded, or when there are no recent items, a
                    // click sets showAll to false. Otherwise the row shows the collapsed label
                    // with the count, and a click sets showAll to true. With zero items and
                    // showAll false, the row reads as collapsed with count 0, and clicking leaves
                    // it false.
                    if (showAll || recentlyItems.isEmpty()) {
                        item {
                            PaymentMethodShowAll(
                                modifier =
                                Modifier
                                    .clickable {
                                        showAll = false
                                    },
                                count = recentlyItems.size,
                                expanded = showAll,
                            )
                        }
                    } else {
                        item {
                            PaymentMethodShowAll(
                                modifier =
                                Modifier
                                    .clickable {
                                        showAll = true
                                    },
                                count = recentlyItems.size,
                                expanded = showAll,
                            )
                        }
                    }
                } else if (channelUiState.value !is PaymentMethodUiState.Error) { // don't show recent loading when error
                    item {
                        PaymentMethodHeader(
                            text = stringResource(id = R.string.payment_method_header_recently_title),
                        )
                        Divider(
                            modifier = Modifier,
                            thickness = 1.dp,
                            color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
                        )
                    }
                    items(3) {
                        PaymentMethodLoadingItem(Modifier.fillMaxWidth())
                    }
                }
                // Channel section by state. Loading shows the header and three placeholders. Error
                // adds nothing, leaving recents or the error view. Success shows the header, one
                // row with a divider for each channel model, and a trailing spacer.
                when (val item = channelUiState.value) {
                    is PaymentMethodUiState.Loading -> {
                        item {
                            PaymentMethodHeader(text = stringResource(id = R.string.payment_method_header_title))
                        }
                        items(3) {
                            PaymentMethodLoadingItem(Modifier.fillMaxWidth())
                        }
                    }

                    is PaymentMethodUiState.Error -> {
                    }

                    is PaymentMethodUiState.Success -> {
                        item {
                            PaymentMethodHeader(text = stringResource(id = R.string.payment_method_header_title))
                            Divider(
                                modifier = Modifier,
                                thickness = 1.dp,
                                color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
                            )
                        }
                        // Entries that are not channel models are filtered out, and a null list
                        // renders no rows. The conditions callback opens its sheet only when the
                        // HTML is non-empty, while the promotions callback always opens the
                        // details sheet.
                        items(item.items.orEmpty().filterIsInstance<PaymentMethodChannelModel>()) { model ->
                            ChannelPaymentMethodItem(
                                model = model,
                                state = selectedPayment,
                                ippConditionHtml = ippPromotionsUiState.value.ippConditionHtml,
                                onIPPConditionsClick = {
                                    if (ippPromotionsUiState.value.ippConditionHtml.isNotEmpty()) {
                                        showIppConditions = true
                                    }
                                },
                                onSelectedItem = onSelectedItem,
                                onIPPPromotionsClick = {
                                    showIppDetails = true
                                },
                            )
                            Divider(
                                modifier = Modifier,
                                thickness = 1.dp,
                                color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
                            )
                        }
                        item {
                            // Blank space of height s15 after the last channel divider.
                            Spacer(modifier = Modifier.height(AppTheme.dimens.s15))
                        }
                    }
                }
            }
            if (showIppDetails) {
                IPPPromotionDetailsScreen(
                    uiState = ippPromotionsUiState.value,
                    sheetState = sheetState,
                ) {
                    // The sheet is hidden through sheetState on the remembered scope.
                    // showIppDetails is cleared only after that job completes with the sheet no
                    // longer visible. If the flag were cleared first, the sheet would leave the
                    // composition before its hide animation ran. If the hide ends while the sheet
                    // is still visible, the flag stays set.
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        if (!sheetState.isVisible) {
                            showIppDetails = false
                        }
                    }
                }
            }
            if (showIppConditions) {
                // Dismissing the conditions sheet only clears its flag, which removes it from the
                // composition.
                IPPConditionsBottomSheet(
                    ippConditionHtml = ippPromotionsUiState.value.ippConditionHtml,
                ) {
                    showIppConditions = false
                }
            }
            if (isChannelError && isRecentlyError) {
                // Shown only when both lists are in Error. Retry asks for both lists again and
                // passes true to the recent-list request.
                ErrorStateView(onRetry = {
                    viewModel.input.getChannelPaymentMethod()
                    viewModel.input.getRecentlyPaymentMethod(true)
                })
            }
        },
    )
}

/**
 * Expand toggle row. When expanded it shows the hide label and an up chevron. When collapsed it
 * shows the view-all label with count and a down chevron, so count 20 fills that string with 20.
 * Click handling comes from the caller's modifier.
 */
@Composable
internal fun PaymentMethodShowAll(
    modifier: Modifier = Modifier,
    count: Int,
    expanded: Boolean,
) {
    Row(
        modifier =
        modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.padding(vertical = AppTheme.dimens.s4),
            text =
            if (expanded) {
                stringResource(
                    id = R.string.payment_method_recently_hide,
                )
            } else {
                stringResource(R.string.payment_method_recently_view_all, count)
            },
            color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
            style = AppTheme.typography.label2,
        )
        Icon(
            modifier = Modifier.size(AppTheme.dimens.s4 + AppTheme.dimens.s1),
            painter =
            if (expanded) {
                painterResource(R.drawable.ic_chevron_up_line)
            } else {
                painterResource(R.drawable.ic_chevron_down_line)
            },
            contentDescription = null,
        )
    }
}

/**
 * Small badge with only its bottom-start corner rounded, laid at the top-end corner of a recent
 * card row. When selected it uses a high blue background with white text; otherwise it uses a low
 * blue background with blue text.
 */
@Composable
internal fun PaymentMethodTag(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
) {
    Card(
        modifier =
        modifier
            .wrapContentSize(),
        shape =
        RoundedCornerShape(
            bottomStart = AppTheme.dimens.rounded4,
        ),
        colors =
        CardDefaults.outlinedCardColors(
            containerColor =
            if (selected) {
                AppTheme.colors.semanticSupportBlueBgHigh
            } else {
                AppTheme.colors.semanticSupportBlueBgLow
            },
            contentColor =
            if (selected) {
                AppTheme.colors.semanticGrayNeutralFgWhite
            } else {
                AppTheme.colors.semanticSupportBlueFgOnLow
            },
        ),
        elevation =
        CardDefaults.cardElevation(
            defaultElevation = 0.dp,
        ),
    ) {
        Text(
            modifier = Modifier.padding(start = AppTheme.dimens.s3, end = AppTheme.dimens.s3, top = AppTheme.dimens.s1),
            text = text,
            style = AppTheme.typography.label3,
        )
    }
}

@Composable
internal fun PaymentMobileBankingType() {
    val rowSpacedBy = Arrangement.spacedBy(AppTheme.dimens.s2)
    LazyRow(horizontalArrangement = rowSpacedBy) {
    }
}

/**
 * Caption above the mobile banking row, used as the MOBILE_BANKING detail section of a channel
 * row.
 */
@Composable
internal fun PaymentMobileBankingTypeSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s1),
    ) {
        Text(
            text = stringResource(R.string.payment_mobile_banking_method),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.body2,
            textAlign = TextAlign.Start,
        )
        PaymentMobileBankingType()
    }
}

/**
 * Preview of an enabled CARD channel with nothing selected, so the radio is unchecked and the
 * detail section stays hidden.
 */
@Preview
@Composable
internal fun PreviewChannelPaymentMethodItem() {
    val model =
        PaymentMethodChannelModel(
            isEnabled = true,
            paymentType = PaymentMethodChannel.CARD,
        )

    // Local selection starting at null; the no-op callback never changes it, so the preview stays
    // unselected.
    val state = remember { mutableStateOf<CheckoutPaymentMethod?>(null) }

    ChannelPaymentMethodItem(
        model = model,
        state = state,
        onSelectedItem = {
        },
        ippConditionHtml = "",
        onIPPPromotionsClick = {},
        onIPPConditionsClick = {},
    )
}

/**
 * Preview of the error state with no retry action.
 */
@Preview
@Composable
internal fun PreviewErrorStateView(onRetry: (() -> Unit)? = null) {
    ErrorStateView()
}

@Preview
@Composable
internal fun PreviewPaymentCardTypeSection() {
    // Card-brand caption on white at full width, since the section has no background of its own.
    PaymentCardTypeSection(
        Modifier
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .fillMaxWidth(),
    )
}

@Preview
@Composable
internal fun PreviewPaymentMethodHeader() {
    PaymentMethodHeader(
        text = "Test",
    )
}

@Preview
@Composable
internal fun PreviewPaymentMethodLoadingItem() {
    PaymentMethodLoadingItem(
        Modifier.fillMaxWidth(),
    )
}

@Preview
@Composable
internal fun PreviewPaymentMethodShowAll() {
    // Clicking flips expanded locally, switching between the view-all label for 20 items and the
    // hide label.
    var expanded by remember { mutableStateOf(false) }
    PaymentMethodShowAll(
        modifier =
        Modifier
            .clickable { expanded = !expanded },
        count = 20,
        expanded = expanded,
    )
}

@Preview
@Composable
internal fun PreviewPaymentMethodTag() {
    // Tag in its selected colours with the full-pay string as text.
    PaymentMethodTag(
        text = stringResource(id = R.string.checkout_full_pay),
        selected = true,
    )
}

@Preview
@Composable
internal fun PreviewPaymentMobileBankingTypeSection() {
    PaymentMobileBankingTypeSection(
        Modifier
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .fillMaxWidth(),
    )
}

@Preview
@Composable
internal fun PreviewRecentlyPaymentMethodItem() {
    // Recent CARD item with a KBANK card and nothing selected, so the radio is unchecked and the
    // tag uses its unselected colours.
    val model =
        RecentPaymentMethodModel(
            alias = "XXXX-XXXX-XXXX-1234",
            paymentType = PaymentMethodChannel.CARD,
            paymentMethodCreditCard = PaymentMethodCreditCard.KBANK,
        )
    val state = remember { mutableStateOf<CheckoutPaymentMethod?>(null) }
    RecentlyPaymentMethodItem(model = model, state = state) {
    }
}

/**
 * Draws one recent-method row: radio, logo, title, an optional description and, for cards, a
 * corner tag, with a divider after the row. Every tap selects, because recent rows have no
 * disabled state.
 */
@Composable
internal fun RecentlyPaymentMethodItem(
    model: RecentPaymentMethodModel,
    state: State<CheckoutPaymentMethod?>,
    onSelectedItem: (RecentPaymentMethodModel) -> Unit,
) {
    // The comparison depends on the held selection's type. When it is a MOBILE_BANKING recent,
    // only paymentDetail must match. Otherwise cardId and paymentType must both match, so one card
    // stored as both CARD and IPP gives two separately selectable rows. A selection that is not a
    // recent method, including null or a channel model, leaves every recent row unchecked.
    val selected =
        when (state.value) {
            is RecentPaymentMethodModel -> {
                val recently = state.value as RecentPaymentMethodModel
                when (recently.paymentType) {
                    PaymentMethodChannel.MOBILE_BANKING -> {
                        recently.paymentDetail == model.paymentDetail
                    }

                    else -> {
                        recently.cardId == model.cardId &&
                            state.value?.paymentType == model.paymentType
                    }
                }
            }

            else -> {
                false
            }
        }
    Column(
        modifier = Modifier
            .background(
                if (selected) {
                    AppTheme.colors.semanticSecondaryBgLowOnWhite
                } else {
                    AppTheme.colors.semanticGrayNeutralBgWhite
                },
            )
            .clickable {
                onSelectedItem(model)
            },
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppTheme.dimens.s5, horizontal = AppTheme.dimens.s4),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The radio only displays state and is always enabled; the row's clickable handles
                // the tap.
                BlueprintRadio(
                    style = AppTheme.radio.default.size14.medium,
                    enabled = true,
                    checked = selected,
                    onClick = null,
                )
                Image(
                    modifier = Modifier
                        .size(AppTheme.dimens.s8)
                        .clip(RoundedCornerShape(AppTheme.dimens.rounded4)),
                    painter = painterResource(id = model.icon),
                    contentDescription = "logo",
                )
                // The text column takes the width left after the radio and logo.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s1),
                ) {
                    Text(
                        stringResource(model.title),
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.semanticGrayNeutralFgHigh,
                        style = AppTheme.typography.label2,
                        textAlign = TextAlign.Start,
                    )
                    // The description line appears only for CARD and IPP rows and passes through
                    // toDefaultValue before display.
                    if (model.paymentType == PaymentMethodChannel.CARD ||
                        model.paymentType == PaymentMethodChannel.IPP
                    ) {
                        Text(
                            model.description.toDefaultValue(),
                            modifier = Modifier.fillMaxWidth(),
                            color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
                            style = AppTheme.typography.body3,
                            textAlign = TextAlign.Start,
                        )
                    }
                }
            }
            // The tag appears only on CARD rows and is laid over the row at the Box's top end. Its
            // text is the badgeText resource when one is set, and the result goes through
            // toDefaultValue in either case.
            if (model.paymentType == PaymentMethodChannel.CARD) {
                PaymentMethodTag(
                    modifier = Modifier
                        .align(Alignment.TopEnd),
                    text =
                        model.badgeText?.let {
                            stringResource(id = it)
                        }.toDefaultValue(),
                    selected = selected,
                )
            }
        }
    }
    // The divider is emitted outside the column, so each recent row brings its own separator into
    // the list.
    Divider(
        modifier = Modifier,
        thickness = 1.dp,
        color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
    )
}
