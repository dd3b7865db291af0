/*
 * Renders the payment-complete screen in Jetpack Compose, along with the smaller pieces it is
 * built from. PaymentSuccessScreen collects the view model's loyalty point and booking flows in a
 * lifecycle-aware way and reads the transaction from the navigation args. It lays out a scrolling
 * body above a button that stays pinned, and reports user choices through the action callback. The
 * body shows a success header, an optional savings pill, a loyalty estimate chosen by
 * LoyaltyPointState, the payment method chosen by payment type, and the final amount through
 * PriceBreakdownItem, which the other price helpers also build on. A Delivery or Service booking
 * state sets a shared MutableState flag that opens the matching dialog, and that dialog's handler
 * sends analytics events and navigation actions.
 */
package com.zalvator.app.ui.payment.success

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalvator.app.R
import com.zalvator.app.compose.common.DashedDivider
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.app.ui.common.compose.HtmlTextViewCompose
import com.zalvator.app.ui.payment.compose.viewmodel.BookingUiState
import com.zalvator.app.ui.payment.compose.viewmodel.LoyaltyPointState
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentSuccessViewModel
import com.zalvator.app.ui.payment.success.model.PaymentSuccessAction
import com.zalvator.app.util.ComposableLifecycle
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.dialog.BlueprintDialog
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.m40
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.args.PaymentSuccessArgs
import com.zalvator.model.model.payment.util.CreditCardUtils
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.payment.v2.PaymentMethodCreditCard
import com.zalvator.model.model.payment.v2.PaymentMethodMobileBanking
import com.zalvator.model.model.payment.v2.PaymentTransactionDetailModel
import com.valentinilk.shimmer.shimmer
import app.compose.skeleton.heightS4
import app.compose.skeleton.spacedByDimen
import app.compose.skeleton.spacerS3
import vb.PaymentDialogActionHandler
import vb.PaymentSuccessLifecycleObserver
import org.koin.androidx.compose.koinViewModel

/**
 * Builds a centred, multi-style line about loyalty points with a fixed-size inline slot before the
 * point word. A non-null estimatedPoint gives the success wording: icon, formatted amount, points
 * label and an optional "(= pointText)" suffix. A null estimatedPoint gives the fail wording,
 * which has a prefix, the icon, the points label and a suffix. An HTML description follows when
 * descriptionResId is set.
 */
@Composable
fun EstimateLoyaltyPointSection(
    estimatedPoint: Double?,
    pointText: String? = null,
    @StringRes descriptionResId: Int? = null,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The success prefix line is shown only when a point value exists, but the spacer below is
        // always emitted, so the gap stays even in the fail layout.
        if (estimatedPoint != null) {
            Text(
                text = stringResource(R.string.payment_success_estimate_point_get_point_success_prefix),
                style = AppTheme.typography.caption4,
            )
        }
        Spacer(modifier = Modifier.spacerS3())
        // Reserves a 16sp square, centred on the text line, for each "pointIconId" entry; the key
        // must match the id passed to appendInlineContent below or the slot is not laid out.
        val inlineContent = mapOf(
            "pointIconId" to InlineTextContent(
                placeholder = Placeholder(
                    width = 16.sp,
                    height = 16.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
                ),
            ) {
            },
        )
        // Exactly one of the two branches below appends text. alreadyTaggedPoint is true precisely
        // when estimatedPoint is non-null, so the fail wording is skipped whenever a value was
        // written.
        val text = buildAnnotatedString {
            var alreadyTaggedPoint = false
            if (estimatedPoint != null) {
                alreadyTaggedPoint = true
                appendInlineContent("pointIconId")
                // Without this space the amount would touch the inline icon slot.
                append(" ") // Ensure text follows the inline image properly
                withStyle(
                    style = AppTheme.typography.label1.toSpanStyle()
                        .copy(color = AppTheme.colors.semanticSecondaryFgHigh),
                ) {
                    // Example: for estimatedPoint 120.0 and pointText "X", the line reads icon,
                    // the formatted 120, the points label, then "(= X)", all in the secondary
                    // foreground colour.
                    append(estimatedPoint.toCurrencyFormat())
                }
                append(" ")
                withStyle(
                    style = AppTheme.typography.heading5.toSpanStyle()
                        .copy(color = AppTheme.colors.semanticSecondaryFgHigh),
                ) {
                    append(stringResource(R.string.common_points))
                }
                append(" ")
                // A null pointText drops only the bracketed equivalent; the trailing space before
                // it is still appended.
                if (pointText != null) {
                    withStyle(
                        style = AppTheme.typography.caption3.toSpanStyle()
                            .copy(color = AppTheme.colors.semanticSecondaryFgHigh),
                    ) {
                        append("(= $pointText)")
                    }
                }
            }

            if (alreadyTaggedPoint.not()) {
                append(stringResource(R.string.payment_success_estimate_point_get_point_fail_prefix))
                append(" ")
                appendInlineContent("pointIconId")
                append(" ") // Ensure text follows the inline image properly
                withStyle(
                    style = AppTheme.typography.heading5.toSpanStyle()
                        .copy(color = AppTheme.colors.semanticSecondaryFgHigh),
                ) {
                    append(stringResource(R.string.common_points))
                }
                append(" ")
                append(stringResource(R.string.payment_success_estimate_point_get_point_fail_suffix))
            }
        }

        // The inlineContent map is passed with the text so the Text composable can lay out the
        // reserved icon slots.
        Text(
            text = text,
            inlineContent = inlineContent,
            textAlign = TextAlign.Center, // Align text properly
            style = AppTheme.typography.caption5,
        )
        Spacer(modifier = Modifier.heightS4())
        // The description is rendered as HTML with the low-emphasis gray colour resource, and it
        // appears below the point line in both the success and fail cases.
        if (descriptionResId != null) {
            HtmlTextViewCompose(stringResource(descriptionResId), R.color.semantic_gray_neutral_fg_low_on_gray)
        }
    }
}

/**
 * Picks what the loyalty area shows from LoyaltyPointState: a shimmering skeleton while loading,
 * the estimate for a member, or the fail wording on error.
 */
@Composable
fun LoyaltyPointEstimationSection(
    state: LoyaltyPointState,
) {
    when (state) {
        is LoyaltyPointState.Loading -> {
            // The skeleton is two rounded gray bars, 80x20dp and 130x18dp. Both sit under one
            // shimmer modifier, so they animate together.
            Column(
                modifier = Modifier
                    .padding(top = AppTheme.dimens.s4)
                    .shimmer(rememberDefaultShimmer()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Card(
                    modifier = Modifier
                        .width(80.dp)
                        .height(20.dp),
                    shape = RoundedCornerShape(AppTheme.dimens.rounded6),
                    colors = CardDefaults.cardColors(containerColor = AppTheme.colors.semanticGrayNeutralBgMidgray),
                ) {
                }
                Spacer(modifier = Modifier.spacerS3())
                Card(
                    modifier = Modifier
                        .width(130.dp)
                        .height(18.dp),
                    shape = RoundedCornerShape(AppTheme.dimens.rounded6),
                    colors = CardDefaults.cardColors(containerColor = AppTheme.colors.semanticGrayNeutralBgMidgray),
                ) {
                }
            }
        }

        is LoyaltyPointState.Member -> {
            // For a member, a null estimatedPoint is handled like the Error state and shows the
            // fail wording and fail description.
            val estimation = state.estimatedPointModel
            val estimatedPoint = estimation.estimatedPoint
            if (estimatedPoint == null) {
                // error cannot get estimated point
                EstimateLoyaltyPointSection(
                    estimatedPoint = null,
                    descriptionResId = R.string.payment_success_estimate_point_fail_description_html,
                )
            } else {
                // When a value exists but isShowEstimatedPointSection returns false, nothing is
                // rendered for this state.
                if (estimation.isShowEstimatedPointSection()) {
                    EstimateLoyaltyPointSection(
                        estimatedPoint = estimatedPoint.toDouble(),
                        pointText = estimation.pointTHBString,
                        descriptionResId = R.string.payment_success_estimate_point_success_description_html,
                    )
                }
            }
        }

        is LoyaltyPointState.Error -> {
            // Same output as a member without an estimated point: the fail line plus the fail
            // description.
            EstimateLoyaltyPointSection(
                estimatedPoint = null,
                descriptionResId = R.string.payment_success_estimate_point_fail_description_html,
            )
        }
    }
}

/**
 * Fallback display for mobile banking: an empty outlined square of size s8 followed by the generic
 * mobile banking title. It has no wrapping layout of its own, so both pieces are placed by the
 * caller's Row.
 */
@Composable
fun MobileBankingDefault() {
    Card(
        modifier = Modifier.size(AppTheme.dimens.s8),
        shape = AppTheme.shapes.roundedCornerShape,
        colors = CardDefaults.outlinedCardColors(containerColor = AppTheme.colors.semanticSecondaryBgLowOnGray),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(width = AppTheme.dimens.s1 / 4, color = AppTheme.colors.semanticSupportBlueBorderOnGray),
    ) {
    }
    Text(
        text = stringResource(PaymentMethodChannel.MOBILE_BANKING.title),
        style = AppTheme.typography.body3,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Entry composable for the screen. The view model comes from Koin by default, and every user
 * choice leaves through the action callback as a PaymentSuccessAction.
 */
@Composable
fun PaymentSuccessScreen(
    viewModel: PaymentSuccessViewModel = koinViewModel(),
    args: PaymentSuccessArgs,
    action: (PaymentSuccessAction) -> Unit,
) {
    // Both flows are collected with lifecycle awareness, so updates are taken only while the
    // lifecycle is at least started.
    val loyaltyPointState by viewModel.loyaltyPointState.collectAsStateWithLifecycle()
    val bookingState by viewModel.bookingUiState.collectAsStateWithLifecycle()

    // These flags are owned here and handed to the dialogs as MutableState, so either side can
    // change whether a dialog is visible.
    val showServiceBookingDialog = remember { mutableStateOf(false) }
    val showDeliveryBookingDialog = remember { mutableStateOf(false) }
    val transactionDetail = args.paymentTransactionDetailModel
    // The lifecycle observer is built from the transaction detail, the view model and the args,
    // and is registered as the onEvent handler.
    ComposableLifecycle(onEvent = PaymentSuccessLifecycleObserver(transactionDetail, viewModel, args))
    // System back is intercepted and turned into PaymentSuccessAction.Back instead of the default
    // pop.
    BackHandler { action.invoke(PaymentSuccessAction.Back) }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the scrolling body the height left over after the button, which keeps
        // the button pinned at the bottom while this part scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                .verticalScroll(rememberScrollState())
                .weight(1f),
        ) {
            // The background image is tied to the same four edges as the content column and fills
            // those constraints in both directions, so it takes the height of the content rather
            // than its own.
            ConstraintLayout(Modifier.fillMaxWidth()) {
                val (background, content) = createRefs()
                Image(
                    painter = painterResource(R.drawable.img_chat_background),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(background) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        }
                        .background(AppTheme.colors.semanticSecondaryBgLowOnGray),
                    contentScale = ContentScale.FillWidth,
                )
                Column(
                    modifier = Modifier
                        .constrainAs(content) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                        }
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.s4),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        modifier = Modifier.requiredSize(AppTheme.dimens.s14),
                        painter = painterResource(R.drawable.ic_bill_printer_success),
                        contentDescription = null,
                    )
                    Text(
                        modifier = Modifier
                            .padding(
                                top = AppTheme.dimens.s3,
                                bottom = AppTheme.dimens.s3,
                            ),
                        text = stringResource(R.string.payment_payment_complete),
                        style = AppTheme.typography.heading4,
                    )
                    // takeIf hides the savings pill for zero or negative discounts as well as
                    // null: 0 shows nothing, 150 shows the pill with 150 formatted.
                    val grandTotalDiscount = transactionDetail.metaData?.checkoutSummary?.grandTotalDiscount
                        ?.takeIf { it > 0 }
                    if (grandTotalDiscount != null) {
                        TodayYouSavedSection(amount = grandTotalDiscount.toDouble())
                    }
                    LoyaltyPointEstimationSection(loyaltyPointState)
                }
            }

            Card(
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.s4,
                        end = AppTheme.dimens.s4,
                    ),
                shape = AppTheme.shapes.roundedCornerShape,
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.semanticGrayNeutralBgLightgray),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.s4),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedByDimen(),
                ) {
                    Text(
                        text = stringResource(R.string.payment_payment_method_title),
                        style = AppTheme.typography.caption5,
                    )
                    // The weighted Box takes the row space left after the title and aligns its
                    // contents to the end, so the method details sit flush right.
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedByDimen(),
                        ) {
                            // Each payment type has its own right-hand content. Any type not
                            // listed below leaves this area empty.
                            when (transactionDetail.paymentType) {
                                PaymentTransactionDetailModel.PaymentType.CARD, PaymentTransactionDetailModel.PaymentType.IPP -> {
                                    // The bank icon is resolved from the card's bankCode, which is
                                    // passed through even when cardInfo is null.
                                    val creditCard = PaymentMethodCreditCard.from(transactionDetail.cardInfo?.bankCode)
                                    Image(
                                        painter = painterResource(creditCard.icon),
                                        contentDescription = "logo",
                                        modifier = Modifier
                                            .requiredSize(AppTheme.dimens.s6)
                                            .clip(RoundedCornerShape(AppTheme.dimens.rounded4)),
                                        contentScale = ContentScale.Crop,
                                    )
                                    // The masked number is shown only when the card has an alias;
                                    // a missing card type is replaced through toDefaultValue
                                    // before masking.
                                    transactionDetail.cardInfo?.alias?.let { cardNumber ->
                                        Text(
                                            text = CreditCardUtils.maskedCard(
                                                type = transactionDetail.cardInfo?.cardType.toDefaultValue(),
                                                number = cardNumber,
                                            ),
                                            style = AppTheme.typography.body3,
                                            textAlign = TextAlign.Start,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                        )
                                    }
                                    // Badge text: CARD shows the full-pay label. IPP shows the
                                    // term followed by the matching plural, so a term of 6 gives
                                    // "6" plus the plural form for 6. IPP with no term gives null
                                    // and no badge.
                                    val paymentTitle =
                                        when (transactionDetail.paymentType) {
                                            PaymentTransactionDetailModel.PaymentType.CARD -> stringResource(R.string.checkout_full_pay)

                                            PaymentTransactionDetailModel.PaymentType.IPP -> {
                                                transactionDetail.ippTerm?.let {
                                                    "${it.toInt()} ${
                                                        pluralStringResource(
                                                            R.plurals.months,
                                                            it.toInt(),
                                                        )
                                                    }"
                                                }
                                            }

                                            else -> null
                                        }
                                    if (paymentTitle != null) {
                                        Text(
                                            text = paymentTitle,
                                            modifier = Modifier
                                                .background(
                                                    AppTheme.colors.semanticSupportBlueBgHigh,
                                                    RoundedCornerShape(
                                                        AppTheme.dimens.rounded6,
                                                    ),
                                                )
                                                .padding(
                                                    horizontal = AppTheme.dimens.s3,
                                                    vertical = AppTheme.dimens.s1,
                                                ),
                                            color = AppTheme.colors.semanticGrayNeutralFgWhite,
                                            style = AppTheme.typography.support1,
                                        )
                                    }
                                }

                                // QR always shows the fixed QR channel icon and title, with no
                                // per-transaction detail.
                                PaymentTransactionDetailModel.PaymentType.QR -> {
                                    val qr = PaymentMethodChannel.QR
                                    Image(
                                        painter = painterResource(qr.icon),
                                        contentDescription = "logo",
                                        modifier = Modifier
                                            .requiredSize(AppTheme.dimens.s6)
                                            .clip(RoundedCornerShape(AppTheme.dimens.rounded4)),
                                        contentScale = ContentScale.Crop,
                                    )
                                    Text(
                                        text = stringResource(qr.title),
                                        style = AppTheme.typography.body3,
                                        textAlign = TextAlign.Start,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                    )
                                }

                                // Mobile banking falls back to the generic display in two cases:
                                // when no paymentDetail is present, and when the lookup yields
                                // BANK_UNKNOWN.
                                PaymentTransactionDetailModel.PaymentType.MOBILE_BANKING -> {
                                    if (transactionDetail.paymentDetail == null) {
                                        MobileBankingDefault()
                                    } else {
                                        // paymentDetail is mapped to a known bank entry, which
                                        // supplies the icon and the app name resource.
                                        val mb = PaymentMethodMobileBanking.from(transactionDetail.paymentDetail ?: "")
                                        if (mb != PaymentMethodMobileBanking.BANK_UNKNOWN) {
                                            Image(
                                                painter = painterResource(mb.icon),
                                                contentDescription = "logo",
                                                modifier = Modifier
                                                    .requiredSize(AppTheme.dimens.s6)
                                                    .clip(RoundedCornerShape(AppTheme.dimens.rounded4)),
                                                contentScale = ContentScale.Crop,
                                            )
                                            Text(
                                                text = stringResource(mb.appName),
                                                style = AppTheme.typography.body3,
                                                textAlign = TextAlign.Start,
                                                overflow = TextOverflow.Ellipsis,
                                                maxLines = 1,
                                            )
                                        } else {
                                            MobileBankingDefault()
                                        }
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimens.s4),
                shape = AppTheme.shapes.roundedCornerShape,
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.semanticGrayNeutralBgLightgray),
            ) {
                // The final amount is grandTotal after toDefaultValue, always formatted with
                // decimals and drawn in the error colour. The currency symbol here is fixed rather
                // than taken from the string resource default.
                PriceBreakdownItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimens.s4),
                    title = stringResource(R.string.payment_final_amount_title),
                    titleStyle = AppTheme.typography.label2,
                    price = transactionDetail.metaData?.checkoutSummary?.grandTotal.toDefaultValue()
                        .toCurrencyFormat(alwaysShowDecimal = true),
                    priceStyle = AppTheme.typography.numericMedium2,
                    color = AppTheme.colors.semanticErrorFgHigh,
                    currencySymbol = "฿",
                )
            }
        } // bottom view
        // This button sits outside the scrolling column, so it stays visible. Its border and white
        // background set it apart from the content above.
        BlueprintButton(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                .border(
                    width = 1.dp,
                    color = AppTheme.colors.semanticSupportGrayBorderOnWhite,
                ).padding(AppTheme.dimens.s4),
            style = AppTheme.buttons.primary.m40,
            text = stringResource(R.string.payment_view_my_orders),
            onClick = {
                action.invoke(PaymentSuccessAction.BackToMyOrderClicked)
            },
        )
    }
    // On each recomposition, a Delivery or Service booking state turns on the matching dialog
    // flag. Other states leave both flags as they are.
    when (bookingState) {
        is BookingUiState.Delivery -> showDeliveryBookingDialog.value = true
        is BookingUiState.Service -> showServiceBookingDialog.value = true
        else -> {
            // ignore
        }
    }

    // Keyed on bookingState because the right button passes the current service booking URL on.
    // Without that key the lambda would keep the value from its first composition.
    val serviceBookingAction: (BlueprintDialogAction) -> Unit = remember(viewModel, args, bookingState, action) {
        { direction: BlueprintDialogAction ->
            when (direction) {
                // Cancel only logs the rejection for the "Service Date" modal with the order
                // number.
                BlueprintDialogAction.LeftButtonClicked ->
                    viewModel.input.eventBookingModalRejected(args.orderNo, "Service Date")

                // Accept acts only when the state is still Service. It emits the navigation action
                // with that state's booking URL first and then logs acceptance, so any other state
                // makes the button do nothing here.
                BlueprintDialogAction.RightButtonClicked -> (bookingState as? BookingUiState.Service)?.let {
                    action.invoke(PaymentSuccessAction.ServiceBookingClick(it.serviceBookingUrl))
                    viewModel.input.eventBookingModalAccepted(args.orderNo, "Service Date")
                }

                else -> {}
            }
        }
    }

    // The dialog shares the flag set above, so its visibility and the booking state stay linked
    // through that one MutableState.
    ServiceBookingDialog(showServiceBookingDialog, serviceBookingAction)
    // bookingState is not a key here because the handler does not read it.
    val deliveryDialogAction = remember(viewModel, args, action) {
        // The handler gets the delivery flag itself, along with the view model, args and callback,
        // so it can act on the same state the dialog reads.
        PaymentDialogActionHandler(showDeliveryBookingDialog, viewModel, args, action)
    }
    DeliveryBookingDialog(showDeliveryBookingDialog, deliveryDialogAction)
}

/**
 * Shared price row: an optional tinted icon and a title on the left, and the currency symbol and a
 * preformatted price right-aligned. The default currency symbol comes from a string resource,
 * while several callers pass their own.
 */
@Composable
fun PriceBreakdownItem(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = AppTheme.dimens.s4, vertical = AppTheme.dimens.s2),
    @DrawableRes iconRes: Int? = null,
    title: String,
    titleStyle: TextStyle,
    price: String,
    priceStyle: TextStyle,
    color: Color? = null,
    currencySymbol: String = stringResource(R.string.icon_baht),
    isNegative: Boolean = false,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedByDimen(),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedByDimen(),
        ) {
            // The 18dp icon box has 3dp padding, so the tinted drawable gets a 12dp area on a
            // rounded secondary background.
            if (iconRes != null) {
                Image(
                    modifier = Modifier
                        .requiredSize(18.dp)
                        .background(AppTheme.colors.semanticSecondaryBgLowOnGray, RoundedCornerShape(AppTheme.dimens.rounded2))
                        .padding(3.dp),
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(AppTheme.colors.semanticSecondaryFgHigh),
                )
            }
            Text(
                text = title,
                style = titleStyle,
            )
        }
        // The weighted Box fills the rest of the row and pushes the price group to the end edge,
        // whatever the title width.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterEnd,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The "(-)" marker is always in the error colour, even when an explicit color is
                // passed.
                if (isNegative) {
                    Text(
                        text = "(-)",
                        color = AppTheme.colors.semanticErrorFgHigh,
                        style = AppTheme.typography.numericRegular5,
                    )
                }
                // Colour precedence: an explicit color wins; otherwise negative rows use the error
                // colour and all others the neutral high colour. The symbol and the price follow
                // the same rule, so they always match.
                Text(
                    text = currencySymbol,
                    color = color ?: if (isNegative) AppTheme.colors.semanticErrorFgHigh else AppTheme.colors.semanticGrayNeutralFgHigh,
                    style = AppTheme.typography.numericRegular5,
                )
                Text(
                    text = price,
                    color = color ?: if (isNegative) AppTheme.colors.semanticErrorFgHigh else AppTheme.colors.semanticGrayNeutralFgHigh,
                    textAlign = TextAlign.Start,
                    style = priceStyle,
                )
            }
        }
    }
}

@Composable
fun PriceBreakdownSection() {
    Card(
        modifier = Modifier
            .padding(
                horizontal = AppTheme.dimens.s4,
                vertical = AppTheme.dimens.s5,
            ),
        shape = AppTheme.shapes.roundedCornerShape,
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.semanticGrayNeutralBgLightgray),
    ) {
    }
}

/**
 * Product price block: three detail rows, a summary row and a divider. The summary equals the
 * subtotal minus both discount rows: 88666 − 350 − 5000 = 83316.
 */
@Composable
fun ProductPriceSummarySection() {
    // isDiscount false gives a plain row; the two rows after it pass true and get the red "(-)"
    // styling.
    PriceBreakdownDetailItem(
        title = stringResource(R.string.payment_merchandise_subtotal_title, "1"),
        price = 88666.0,
        currencySymbol = "฿",
        isDiscount = false,
    )
    PriceBreakdownDetailItem(
        title = stringResource(R.string.payment_shop_coupon_title, "1"),
        price = 350.0,
        currencySymbol = "฿",
        isDiscount = true,
    )
    PriceBreakdownDetailItem(
        title = stringResource(R.string.payment_zalvator_coupon_title),
        price = 5000.0,
        currencySymbol = "฿",
        isDiscount = true,
    )
    Spacer(modifier = Modifier.spacerS3())
    PriceBreakdownSummaryItem(
        title = stringResource(R.string.payment_discounted_subtotal_title),
        price = 83316.0,
        currencySymbol = "฿",
    )
    DashDivider()
}

/**
 * Shipping block built like the product block: 200 − 30 − 60 = 110 in the summary row, followed by
 * a divider.
 */
@Composable
fun ProductShippingPriceSummarySection() {
    PriceBreakdownDetailItem(
        title = stringResource(R.string.payment_shipping_fee_title),
        price = 200.0,
        currencySymbol = "฿",
        isDiscount = false,
    )
    PriceBreakdownDetailItem(
        title = stringResource(R.string.payment_shop_shipping_discount_title),
        price = 30.0,
        currencySymbol = "฿",
        isDiscount = true,
    )
    PriceBreakdownDetailItem(
        title = stringResource(R.string.payment_zalvator_shipping_discount_title),
        price = 60.0,
        currencySymbol = "฿",
        isDiscount = true,
    )
    PriceBreakdownSummaryItem(
        title = stringResource(R.string.payment_discounted_shipping_fee_title),
        price = 110.0,
        currencySymbol = "฿",
    )
    DashDivider()
}

/**
 * Detail row preset: body3 title, regular numeric price formatted with decimals, and isDiscount
 * mapped onto isNegative. No colour is passed, so the default colour rule applies.
 */
@Composable
fun PriceBreakdownDetailItem(
    title: String,
    price: Double,
    currencySymbol: String,
    isDiscount: Boolean = false,
) {
    PriceBreakdownItem(
        title = title,
        titleStyle = AppTheme.typography.body3,
        price = price.toCurrencyFormat(alwaysShowDecimal = true),
        priceStyle = AppTheme.typography.numericRegular4,
        currencySymbol = currencySymbol,
        isNegative = isDiscount,
    )
}

/**
 * Summary row preset, with stronger title and price styles. isNegative is never passed, so it
 * always uses the neutral colour.
 */
@Composable
fun PriceBreakdownSummaryItem(
    title: String,
    price: Double,
    currencySymbol: String,
) {
    PriceBreakdownItem(
        title = title,
        titleStyle = AppTheme.typography.caption5,
        price = price.toCurrencyFormat(alwaysShowDecimal = true),
        priceStyle = AppTheme.typography.numericMedium4,
        currencySymbol = currencySymbol,
    )
}

/**
 * Two rows with the point icon and decimal-formatted amounts. Neither passes isNegative, so both
 * show in the neutral colour without the "(-)" marker.
 */
@Composable
fun ProductDiscountSection() {
    val resId = R.drawable.ic_circle_point_fill
    PriceBreakdownItem(
        iconRes = resId,
        title = stringResource(R.string.payment_gift_card_discount_title, "1"),
        titleStyle = AppTheme.typography.body3,
        price = 1000.0.toCurrencyFormat(alwaysShowDecimal = true),
        priceStyle = AppTheme.typography.numericRegular4,
        currencySymbol = "฿",
    )
    PriceBreakdownItem(
        iconRes = R.drawable.ic_circle_point_fill,
        title = stringResource(R.string.payment_point_discount_title),
        titleStyle = AppTheme.typography.body3,
        price = 44.0.toCurrencyFormat(alwaysShowDecimal = true),
        priceStyle = AppTheme.typography.numericRegular4,
        currencySymbol = "฿",
    )
    DashDivider()
}

/**
 * Mint pill announcing the saved amount. The amount is formatted without forced decimals and
 * inserted into the string resource.
 */
@Composable
fun TodayYouSavedSection(amount: Double) {
    Text(
        text = stringResource(
            R.string.payment_today_you_saved,
            amount.toCurrencyFormat(),
        ),
        modifier = Modifier
            .padding(top = 0.dp, bottom = AppTheme.dimens.s3)
            .background(AppTheme.colors.semanticSupportMintBgLowest, RoundedCornerShape(30.dp))
            .border(
                1.dp,
                color = AppTheme.colors.semanticSupportMintBorderOnWhite,
                shape = RoundedCornerShape(30.dp),
            )
            .padding(horizontal = AppTheme.dimens.s3, vertical = AppTheme.dimens.s2),
        color = AppTheme.colors.semanticSupportMintFgOnLow,
        style = AppTheme.typography.label3,
    )
}

/**
 * Dashed line with s2 dashes and s2 gaps, with s2 vertical space above and below, used to close
 * each price block.
 */
@Composable
private fun DashDivider() {
    Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
    DashedDivider(
        dashLength = AppTheme.dimens.s2,
        thickness = 1.dp,
        gap = AppTheme.dimens.s2,
        color = AppTheme.colors.semanticGrayNeutralBorderMidgray,
    )
    Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
}

/**
 * Delivery scheduling prompt. Back press and outside taps do not dismiss it, so the user has to
 * pick one of the two buttons, and each press goes to onClick.
 */
@Composable
internal fun DeliveryBookingDialog(
    showDeliveryBookingDialog: MutableState<Boolean>,
    onClick: (BlueprintDialogAction) -> Unit,
) {
    BlueprintDialog(
        dialogState = showDeliveryBookingDialog,
        onAction = onClick,
        title = stringResource(R.string.payment_schedule_deliverty_date_alert_title),
        desc = stringResource(R.string.payment_schedule_deliverty_date_alert_desc),
        leftButtonText = stringResource(R.string.common_later),
        rightButton = stringResource(R.string.payment_schedule_deliverty_date_alert_button),
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    )
}

/**
 * Service booking prompt, built the same way as the delivery dialog with its own texts. It also
 * cannot be dismissed with back or an outside tap, so every close goes through onClick.
 */
@Composable
internal fun ServiceBookingDialog(
    showDialog: MutableState<Boolean>,
    onClick: (BlueprintDialogAction) -> Unit,
) {
    BlueprintDialog(
        dialogState = showDialog,
        onAction = onClick,
        title = stringResource(R.string.service_booking_schedule_header),
        desc = stringResource(R.string.service_booking_schedule_description),
        leftButtonText = stringResource(R.string.cancel),
        rightButton = stringResource(R.string.service_booking_schedule),
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    )
}
