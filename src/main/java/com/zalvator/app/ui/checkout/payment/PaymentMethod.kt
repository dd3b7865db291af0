/*
 * Builds the checkout payment picker: a header that opens full method selection, then a horizontal
 * LazyRow whose first slot is a dashed add tile and whose remaining slots hold one card per
 * CheckoutPaymentMethod. PaymentMethodSection owns the row's scroll state and fills each slot
 * through AddItemLazyContent or PaymentMethodLazyContent, which draw PaymentMethodAddItem and
 * PaymentMethodItem. PaymentMethodItem frames its content in PaymentBorder, so the selected and
 * enabled flags set both the frame and the text colors. Both tile kinds use a required height of
 * s11 and a 233 dp minimum width, so they line up in the row.
 */
package com.zalvator.app.ui.checkout.payment

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalvator.app.R
import com.zalvator.app.ui.checkout.component.CheckoutOptionView
import com.zalvator.app.util.extensions.dashedBorder
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.payment.v2.PaymentMethodCreditCard
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import app.compose.skeleton.spacedByDimen

/**
 * Card frame shared by payment tiles: selected cards get a tinted background, while unselected
 * ones sit on the white neutral background.
 */
@Composable
internal fun PaymentBorder(
    modifier: Modifier,
    selected: Boolean,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    val containerColor = if (selected) AppTheme.colors.semanticSecondaryBgLowOnWhite else AppTheme.colors.semanticGrayNeutralBgWhite
    val cardShape = RoundedCornerShape(AppTheme.dimens.rounded3)
    // The border width is half of the s1 token. The when checks selected first, so a selected card
    // keeps the primary border even when enabled is false; only unselected cards fall through to
    // the enabled or disabled gray.
    val border = BorderStroke(
        width = AppTheme.dimens.s1 / 2,
        color = when {
            selected -> AppTheme.colors.semanticPrimaryBorderMid
            enabled -> AppTheme.colors.semanticGrayNeutralBorderLightgray
            else -> AppTheme.colors.semanticSupportGrayBorderOnWhite
        }
    )
    // Elevation is 0 dp when selected and half of s1 otherwise, so only unselected cards cast a
    // shadow.
    Card(
        modifier = modifier,
        shape = cardShape,
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = if (selected) 0.dp else AppTheme.dimens.s1 / 2
        ),
        border = border
    ) {
        content()
    }
}

/**
 * PaymentMethodAddItem
 * 付款方式: 新增
 */
@Composable
internal fun PaymentMethodAddItem(
    onItemClicked: () -> Unit,
) {
    // The s11 height and 233 dp minimum width match PaymentMethodItem, so this tile lines up with
    // the payment cards. Because clickable comes after clip, the press ripple stays inside the
    // rounded shape.
    Box(
        modifier = Modifier
            .requiredHeight(AppTheme.dimens.s11)
            .defaultMinSize(minWidth = 233.dp)
            .dashedBorder(
                width = 1.dp,
                color = AppTheme.colors.foundationZalvaTorBlue900,
                cornerRadius = AppTheme.dimens.s3
            )
            .clip(RoundedCornerShape(AppTheme.dimens.rounded4))
            .clickable(onClick = onItemClicked),
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the Box's TopStart alignment, so the icon and label stay
        // centered at any tile width.
        Row(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.s5, vertical = 20.dp)
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = spacedByDimen(AppTheme, Arrangement),
        ) {
            // The Text that follows carries the tile's readable label, so the icon has no content
            // description of its own.
            Icon(
                painter = painterResource(R.drawable.ic_circle_plus_line),
                contentDescription = null,
                modifier = Modifier.requiredSize(20.dp),
                tint = AppTheme.colors.semanticPrimaryFgHigh
            )
            Text(
                text = stringResource(R.string.payment_add_payment),
                color = AppTheme.colors.semanticPrimaryFgHigh,
                style = AppTheme.typography.label2
            )
        }
    }
}

@Preview
@Composable
internal fun PreviewPaymentMethodAddItem() {
    PaymentMethodAddItem({})
}

/**
 * 付款方式: 顯示
 * */
@Composable
internal fun PaymentMethodItem(
    @DrawableRes iconRes: Int,
    title: String?,
    description: String?,
    badgeText: String?,
    selected: Boolean = false,
    enabled: Boolean = true,
    onItemClicked: () -> Unit,
) {
    // Draws one payment tile with the brand icon at the start, the title and optional description
    // in the middle, and an optional badge at the top-end corner. enabled controls both the tap
    // handler and the text colors, while selected controls the frame and badge colors.
    ConstraintLayout {
        PaymentBorder(
            modifier = Modifier.requiredHeight(AppTheme.dimens.s11),
            selected = selected,
            enabled = enabled,
        ) {
            // fillMaxHeight takes up the s11 height set on PaymentBorder. When enabled is false,
            // the modifier is left without clickable, so the tile still draws but ignores taps.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxHeight()
                    .defaultMinSize(minWidth = 233.dp)
                    .let {
                        // Only enabled items react to taps
                        if (enabled) it.clickable(onClick = onItemClicked) else it
                    },
            ) {
                // statusBadge is bound to a composable only when badgeText is non-null.
                val (brandIcon, textColumn, statusBadge) = createRefs()

                // padding comes before requiredSize, so the s4 start gap lies outside the s8
                // square, and the border and clip that follow wrap only the square. Linking both
                // top and bottom to the parent centers the icon vertically.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(brandIcon) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .padding(start = AppTheme.dimens.s4)
                        .requiredSize(AppTheme.dimens.s8)
                        .border(
                            width = 1.dp,
                            color = AppTheme.colors.semanticGrayNeutralBorderLightgray,
                            shape = RoundedCornerShape(AppTheme.dimens.rounded4)
                        )
                        .clip(RoundedCornerShape(AppTheme.dimens.rounded4))
                )

                // The column sits between the icon's end and the badge's start and is centered
                // vertically. Its padding adds s4 after the icon and s3 before the badge.
                Column(
                    modifier = Modifier
                        .padding(
                            start = AppTheme.dimens.s4,
                            end = AppTheme.dimens.s3
                        ).constrainAs(textColumn) {
                            start.linkTo(brandIcon.end)
                            end.linkTo(statusBadge.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                ) {
                    // The title row is always drawn, and a null title passes through
                    // toDefaultValue instead of being skipped. When enabled is false, both text
                    // lines switch to the disabled foreground color.
                    Text(
                        text = title.toDefaultValue(),
                        color = if (enabled) AppTheme.colors.semanticGrayNeutralFgHigh else AppTheme.colors.semanticDisabledFgOnWhite,
                        style = AppTheme.typography.label2,
                        textAlign = TextAlign.Start
                    )

                    // Without a description, the column holds only the title, which the vertical
                    // links center on its own.
                    if (description != null) {
                        Text(
                            text = description,
                            color = if (enabled) AppTheme.colors.semanticGrayNeutralFgMidOnGray else AppTheme.colors.semanticDisabledFgOnWhite,
                            style = AppTheme.typography.body3,
                            textAlign = TextAlign.Start
                        )
                    }
                }

                // Only the top and end are linked, so the badge hugs the card's top-right corner.
                // Its shape rounds only topEnd and bottomStart with rounded3, the same radius
                // PaymentBorder uses, so its outer corner follows the card's edge.
                if (badgeText != null) {
                    Card(
                        modifier = Modifier.constrainAs(statusBadge) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        },
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = AppTheme.dimens.rounded3,
                            bottomEnd = 0.dp,
                            bottomStart = AppTheme.dimens.rounded3
                        ),
                        colors = CardDefaults.cardColors(
                            containerColor = if (selected) AppTheme.colors.semanticSupportBlueBgHigh else AppTheme.colors.semanticSupportBlueBgLow,
                            contentColor = if (selected) AppTheme.colors.semanticGrayNeutralFgWhite else AppTheme.colors.semanticSupportBlueFgOnLow
                        )
                    ) {
                        Text(
                            text = badgeText,
                            style = AppTheme.typography.caption4
                        )
                    }
                }
            }
        }
    }
}

/**
 * PaymentMethodSection
 * 付款方式
 */
@Composable
fun PaymentMethodSection(
    paymentMethods: List<CheckoutPaymentMethod>,
    selectedIndex: Int? = null,
    toSelectPaymentMethod: () -> Unit,
    paymentItemSelect: (CheckoutPaymentMethod) -> Unit
) {
    // The state is remembered here so that the LaunchedEffect below can scroll the LazyRow.
    val listState = rememberLazyListState()
    Column(
        modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite),
    ) {
        // The header's onClick and the small text inside it both call toSelectPaymentMethod, so
        // either tap opens full method selection.
        CheckoutOptionView(
            iconRes = R.drawable.ic_card_line,
            optionTitle = stringResource(R.string.checkout_payment_method_title),
            onClick = toSelectPaymentMethod,
            content = {
                Text(
                    text = stringResource(R.string.checkout_payment_method_select_title),
                    modifier = Modifier
                        .clickable(
                            onClick = toSelectPaymentMethod
                        ),
                    color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
                    style = AppTheme.typography.caption4
                )
            }
        )

        // Row indices begin with the add tile at 0, and paymentMethods[i] sits at index i + 1.
        // Both the spacing and the content padding use s3.
        LazyRow(
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
            contentPadding = PaddingValues(AppTheme.dimens.s3)
        ) {
            // This is a fixed single item, so the add tile appears even when paymentMethods is
            // empty.
            items(1) { index ->
                AddItemLazyContent(toSelectPaymentMethod)(this, index)
            }
            // Each slot builds a new PaymentMethodLazyContent around the current list and
            // callback, then invokes it with the slot's scope. The item count comes from the same
            // list, so every index is in range.
            items(paymentMethods.size) { index ->
                PaymentMethodLazyContent(paymentMethods, paymentItemSelect)(this, index)
            }
        }

        // Scroll to the selected item once the list is (re)populated
        LaunchedEffect(paymentMethods.size) {
            // Keyed on paymentMethods.size, the effect runs on first composition and again only
            // when the count changes; a new selectedIndex with an unchanged count does not scroll.
            // Null or negative indices skip scrolling. The value is passed as a row index, so the
            // add tile counts as 0. For example, selectedIndex 2 brings paymentMethods[1] into
            // view.
            selectedIndex?.takeIf { it > -1 }?.let { index ->
                listState.animateScrollToItem(
                    index = index, scrollOffset = 0
                )
            }
        }
    }
}

/**
 * Design-time preview that lays out sample RecentPaymentMethodModel cards in a plain horizontally
 * scrolling Row instead of the LazyRow. Its click handlers do nothing.
 */
@Preview(widthDp = 500, showBackground = true)
@Composable
internal fun PreviewPaymentMethodItem() {
    Column(
        modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CheckoutOptionView(
            iconRes = R.drawable.ic_card_line,
            optionTitle = stringResource(R.string.checkout_payment_method_title),
            content = {
                Text(
                    text = "選擇其他支付方式",
                    modifier = Modifier.clickable { },
                    color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
                    style = AppTheme.typography.caption4
                )
            }
        )

        Row(
            modifier = Modifier
                .padding(AppTheme.dimens.s3)
                .horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = spacedByDimen(AppTheme, Arrangement),
        ) {
            val paymentMethods: List<RecentPaymentMethodModel> = listOf(
                RecentPaymentMethodModel(
                    paymentType = PaymentMethodChannel.QR
                ),
                RecentPaymentMethodModel(
                    paymentType = PaymentMethodChannel.CARD,
                    alias = "XXXX-XXXX-XXXX-1234",
                    cardType = "VISA",
                    paymentMethodCreditCard = PaymentMethodCreditCard.TMRW,
                    isSelect = true
                ),
                RecentPaymentMethodModel(
                    paymentType = PaymentMethodChannel.IPP,
                    alias = "XXXX-XXXX-XXXX-1234",
                    cardType = "MASTERCARD",
                    paymentMethodCreditCard = PaymentMethodCreditCard.UOB
                )
            )
            // Here every sample takes its badge from its badgeText resource, the IPP one included,
            // so the month-term badge built by PaymentMethodLazyContent never appears in this
            // preview.
            paymentMethods.forEach { model ->
                PaymentMethodItem(
                    iconRes = model.icon,
                    title = stringResource(model.title),
                    description = model.description,
                    badgeText = model.badgeText?.let {
                        stringResource(it)
                    },
                    selected = model.isSelect
                ) { }
            }
        }
    }
}
