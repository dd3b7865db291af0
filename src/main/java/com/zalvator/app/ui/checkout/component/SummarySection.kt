/*
 * Renders the checkout price breakdown as a Compose column: the merchandise subtotal with its
 * coupon deductions, the shipping fee with its discounts, voucher and point discounts, and finally
 * the grand total. SummarySection takes the nullable price summary out of the quotation and passes
 * it to three section composables in a fixed order. Each section emits rows through
 * PriceBreakdownDetailItem, PriceBreakdownSummaryItem or DashDivider. Every row ends up in
 * PriceBreakdownItem, which places an optional icon and a title on the left and a sign marker,
 * currency symbol and formatted amount on the right. Detail rows appear only for amounts above
 * zero, while subtotal rows always appear.
 */
package com.zalvator.app.ui.checkout.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.app.compose.common.DashedDivider
import com.zalvator.app.compose.component.divider.SimpleDivider
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.PriceSummaryModel
import com.zalvator.model.model.checkout.QuotationSummaryModel

/**
 * Preview renders the section from a default-constructed quotation, so it shows whatever defaults
 * the model's constructor supplies.
 */
@Preview
@Composable
fun PreviewSummarySection() {
    SummarySection(QuotationSummaryModel())
}

@Composable
fun SummarySection(quotationSummary: QuotationSummaryModel?) {

    // The value is null when the quotation is null. Every child reads it through safe calls and
    // toDefaultValue, so a missing summary still renders.
    val breakdown = quotationSummary?.priceSummary

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .padding(AppTheme.dimens.s3, AppTheme.dimens.s3)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(AppTheme.dimens.s3))
            // The order is fixed: merchandise, shipping, discounts, then the total. Each section
            // closes with its own dashed divider, except the discount section, which adds one only
            // when its flag is set.
            ProductPriceSummarySection(breakdown)
            ProductShippingPriceSummarySection(breakdown)
            ProductDiscountSection(breakdown)
            // The grand total goes straight to PriceBreakdownItem rather than through the detail
            // wrapper, so it is shown even when the amount is zero. It gets the error colour
            // through priceColor and falls back to the baht string resource for its currency.
            PriceBreakdownItem(
                icon = null,
                title = stringResource(R.string.checkout_final_amount_title),
                titleStyle = AppTheme.typography.label2,
                price = breakdown?.grandTotal?.toCurrencyFormat()
                    .toDefaultValue(),
                priceStyle = AppTheme.typography.numericMedium2,
                priceColor = AppTheme.colors.semanticErrorFgHigh,
                amountCount = null,
                isNegative = false,
                currencySymbol = breakdown?.currency.toDefaultValue(
                    stringResource(R.string.icon_baht)
                ),
            )
            // The spacer and solid divider close the whole summary block.
            Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
            SimpleDivider()
        }
    }

}

/**
 * Shows the voucher and point discount rows with icons. The explicit styles match the detail
 * item's own fallbacks. Both rows are marked negative, so they carry the "(-)" prefix.
 */
@Composable
fun ProductDiscountSection(breakdown: PriceSummaryModel?) {
    PriceBreakdownDetailItem(
        icon = R.drawable.ic_voucher_fill,
        label = stringResource(R.string.checkout_gift_card_discount_title),
        value = breakdown?.totalVoucherDiscount.toDefaultValue(),
        labelStyle = AppTheme.typography.body3,
        valueStyle = AppTheme.typography.numericRegular4,
        subTitle = breakdown?.currency.toDefaultValue(),
        isNegative = true,
    )
    PriceBreakdownDetailItem(
        icon = R.drawable.ic_circle_point_fill,
        label = stringResource(R.string.checkout_point_discount_title),
        value = breakdown?.totalZalvatorPointDiscount.toDefaultValue(),
        labelStyle = AppTheme.typography.body3,
        valueStyle = AppTheme.typography.numericRegular4,
        subTitle = breakdown?.currency.toDefaultValue(),
        isNegative = true,
    )
    // A null breakdown or a null flag does not equal true, so no divider is drawn in either case.
    if (breakdown?.isShowZalvaTorOrVoucherDiscount == true) {
        DashDivider()
    }
}

/**
 * The subtotal and the two coupon rows are hidden when their amount is not above zero. The
 * discounted subtotal row below is always shown.
 */
@Composable
fun ProductPriceSummarySection(breakdown: PriceSummaryModel?) {
    PriceBreakdownDetailItem(
        label = stringResource(R.string.checkout_merchandise_subtotal_title),
        value = breakdown?.totalPrice.toDefaultValue(),
        subTitle = breakdown?.currency.toDefaultValue(stringResource(R.string.icon_baht)),
    )
    PriceBreakdownDetailItem(
        label = stringResource(R.string.checkout_shop_coupon_title),
        value = breakdown?.totalShopCouponDiscount.toDefaultValue(),
        subTitle = breakdown?.currency.toDefaultValue(stringResource(R.string.icon_baht)),
        isNegative = true,
    )
    PriceBreakdownDetailItem(
        label = stringResource(R.string.checkout_zalvator_coupon_title),
        value = breakdown?.totalPlatformDiscount.toDefaultValue(),
        subTitle = breakdown?.currency.toDefaultValue(stringResource(R.string.icon_baht)),
        isNegative = true,
    )
    // Only this section adds extra space before its summary row.
    Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
    PriceBreakdownSummaryItem(
        title = stringResource(R.string.checkout_discounted_subtotal_title),
        amount = breakdown?.totalPriceAfterDiscount.toDefaultValue(),
        currencySymbol = breakdown?.currency.toDefaultValue()
    )
    DashDivider()
}

/**
 * Shipping rows follow the same pattern as the merchandise section: the fee and its two discounts
 * are filtered by amount, then an unconditional discounted-fee row, for example a formatted 0 when
 * shipping ends up free.
 */
@Composable
fun ProductShippingPriceSummarySection(breakdown: PriceSummaryModel?) {
    PriceBreakdownDetailItem(
        label = stringResource(R.string.checkout_shipping_fee_title),
        value = breakdown?.totalShippingFee.toDefaultValue(),
        subTitle = breakdown?.currency.toDefaultValue(),
    )
    PriceBreakdownDetailItem(
        label = stringResource(R.string.checkout_shop_shipping_discount_title),
        value = breakdown?.totalSellerShippingDiscount.toDefaultValue(),
        subTitle = breakdown?.currency.toDefaultValue(),
        isNegative = true,
    )
    PriceBreakdownDetailItem(
        label = stringResource(R.string.checkout_zalvator_shipping_discount_title),
        value = breakdown?.totalPlatformShippingDiscount.toDefaultValue(),
        subTitle = breakdown?.currency.toDefaultValue(),
        isNegative = true,
    )
    PriceBreakdownSummaryItem(
        title = stringResource(R.string.checkout_discounted_shipping_fee_title),
        amount = breakdown?.totalShippingFeeAfterDiscount.toDefaultValue(),
        currencySymbol = breakdown?.currency.toDefaultValue()
    )
    DashDivider()
}

/**
 * Emits three children with no wrapping layout, so they stack vertically only because every caller
 * places it inside a Column. There is s4 of space above and below a 1dp dashed line, whose dashes
 * and gaps are both s2 long.
 */
@Composable
fun DashDivider() {
    Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
    DashedDivider(
        dashLength = AppTheme.dimens.s2,
        thickness = 1.dp,
        gap = AppTheme.dimens.s2,
        color = AppTheme.colors.semanticGrayNeutralBorderMidgray
    )
    Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
}

/**
 * Summary rows never carry an icon or a "(-)" marker and are always rendered, whatever the amount.
 */
@Composable
fun PriceBreakdownSummaryItem(
    title: String,
    amount: Double,
    currencySymbol: String,
) {
    PriceBreakdownItem(
        title = title,
        titleStyle = AppTheme.typography.caption5,
        price = amount.toCurrencyFormat(),
        priceStyle = AppTheme.typography.numericMedium4,
        isNegative = false,
        currencySymbol = currencySymbol,
    )
}

/**
 * Discounts are expected as positive magnitudes and are marked with isNegative instead of a sign.
 * For example, a value of 50.0 with isNegative true shows "(-)", the symbol and the formatted 50.
 * A value of 0.0 emits nothing, and so does any negative value, because of the check below.
 */
@Composable
fun PriceBreakdownDetailItem(
    @DrawableRes icon: Int? = null,
    label: String,
    value: Double,
    labelStyle: TextStyle? = null,
    valueStyle: TextStyle? = null,
    subTitle: String,
    isNegative: Boolean = false,
) {
    if (value > 0) {
        PriceBreakdownItem(
            icon = icon,
            title = label,
            titleStyle = labelStyle ?: AppTheme.typography.body3,
            price = value.toCurrencyFormat(),
            priceStyle = valueStyle ?: AppTheme.typography.numericRegular4,
            isNegative = isNegative,
            currencySymbol = subTitle,
        )
    }
}

/**
 * The outer row spans the full width. The left row wraps its content, and the right Box takes the
 * remaining width through weight(1f) and aligns its content to the end, so amounts stay
 * right-aligned however long the title is.
 */
@Composable
fun PriceBreakdownItem(
    @DrawableRes icon: Int? = null,
    title: String,
    titleStyle: TextStyle,
    price: String,
    priceStyle: TextStyle,
    priceColor: Color? = null,
    amountCount: Int? = null,
    currencySymbol: String,
    isNegative: Boolean = false,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.dimens.s4,
                vertical = AppTheme.dimens.s2,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4)
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4)
        ) {
            // The icon is an 18dp square with 3dp of inner padding, which leaves 12dp for the
            // tinted drawable on a rounded background. Its content description is null, so it is
            // treated as decorative.
            icon?.let {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier
                        .requiredSize(18.dp)
                        .background(
                            color = AppTheme.colors.semanticSecondaryBgLowOnGray,
                            shape = RoundedCornerShape(size = AppTheme.dimens.rounded2)
                        )
                        .padding(3.dp),
                    colorFilter = ColorFilter.tint(color = AppTheme.colors.semanticSecondaryFgHigh)
                )
            }
            Text(
                text = title,
                style = titleStyle,
            )
            // Shown in parentheses, so 3 becomes "(3)". None of the calls in this file pass a
            // value.
            amountCount?.let {
                Text(
                    text = "($amountCount)",
                    color = AppTheme.colors.semanticErrorFgHigh,
                    style = AppTheme.typography.numericRegular5,
                )
            }
        }

        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterEnd
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Only this marker signals a deduction; the price string itself is not negated.
                if (isNegative) {
                    Text(
                        "(-)",
                        color = AppTheme.colors.semanticErrorFgHigh,
                        style = AppTheme.typography.numericRegular5
                    )
                }
                // The else branch takes the whole Elvis expression. Negative rows are always in
                // the error colour; other rows use priceColor when given, and the neutral
                // foreground otherwise.
                Text(
                    text = currencySymbol,
                    color = if (isNegative) AppTheme.colors.semanticErrorFgHigh else priceColor
                        ?: AppTheme.colors.semanticGrayNeutralFgHigh,
                    style = AppTheme.typography.numericRegular5
                )
                Text(
                    text = price,
                    color = if (isNegative) AppTheme.colors.semanticErrorFgHigh else priceColor
                        ?: AppTheme.colors.semanticGrayNeutralFgHigh,
                    textAlign = TextAlign.Start,
                    style = priceStyle
                )
            }
        }
    }
}
