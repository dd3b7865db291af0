/*
 * Renders the price breakdown of an order detail screen from one GetOrderDetailModel: merchandise
 * subtotal with its discounts, shipping fee with its discount, an optional point discount, then
 * the payment total. Each section lays out label/value pairs through three row composables
 * (header, sub-header, footer) that differ only in padding, colour and typography. A discount row
 * appears only when its raw amount on model.payment is above zero, while the displayed text always
 * comes from the model's preformatted strings. Sections after the first start with a spacer and
 * all but the last end with a dashed divider, so calling them in a different order changes the
 * spacing between sections.
 */
package com.zalvator.app.compose.order

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.zalvator.app.R
import com.zalvator.app.compose.common.DashedDivider
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.applyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.GetOrderDetailModel

/**
 * Emits its four sections directly, without its own Row or Column, so the caller's layout decides
 * how they stack; the call order below is the on-screen order.
 */
@Composable
fun OrderDetailSummarizePriceSection(
    data: GetOrderDetailModel
) {
    SummarizePriceDetail(data)

    SummarizeShippingDetail(data)

    SummarizeZalvaTorPointDiscountDetail(data)

    OrderDetailTotalPriceSection(data)
}

@Composable
fun SummarizePriceDetail(model: GetOrderDetailModel) {
    // Resolves to the (label, text) overload because both arguments are Strings; the label gets
    // model.quantity as its format argument.
    PriceHeaderRow(
        stringResource(id = R.string.merchandise_subtotal_with_quantity, model.quantity),
        model.merchandiseSubtotalFormat
    )
    // A null payment or null field feeds a null into toDefaultValue; the strict > 0.0 test also
    // hides the row when the amount is exactly zero.
    if (model.payment?.shopDiscount.toDefaultValue() > 0.0) {
        // The formatted amount goes through applyFormat with the discount-symbol string, and
        // toDefaultValue then turns that result into the non-null String the row needs.
        PriceSubHeaderRow(
            model.shopDiscountFormat.applyFormat(stringResource(id = R.string.symbol_discount)).toDefaultValue(),
            R.string.my_order_payment_shop_discount
        )
    }
    if (model.payment?.platformDiscount.toDefaultValue() > 0.0) {
        PriceSubHeaderRow(
            model.platformDiscountFormat.applyFormat(stringResource(id = R.string.symbol_discount)).toDefaultValue(),
            R.string.my_order_payment_zalvator_discount
        )
    }
    // Unlike the shipping section, this footer depends on its own amount and not on any discount
    // being present.
    if (model.payment?.discountedSubtotal.toDefaultValue() > 0.0) {
        PriceFooterRow(model.discountedSubtotalFormat, R.string.discounted_subtotal)
    }
    Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
    DashedDivider(
        dashLength = AppTheme.dimens.s2,
        thickness = Dp(1f),
        gap = AppTheme.dimens.s2,
        color = AppTheme.colors.foundationGrayscale400
    )
}

/**
 * Starts with a spacer so its header sits apart from the divider that ends SummarizePriceDetail.
 */
@Composable
fun SummarizeShippingDetail(model: GetOrderDetailModel) {
    Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
    // Resolves to the (text, resId) overload, so the value comes first and the label resource
    // second here.
    PriceHeaderRow(model.shippingFeeFormat, R.string.shipping_fee)
    if (model.payment?.platformShippingDiscount.toDefaultValue() > 0.0) {
        PriceSubHeaderRow(
            model.platformShippingDiscountFormat.applyFormat(stringResource(id = R.string.symbol_discount))
                .toDefaultValue(),
            R.string.my_order_payment_zalvator_shipping_discount
        )
        // The discounted shipping fee appears only together with a platform shipping discount;
        // without one, the fee row alone is shown.
        PriceFooterRow(model.discountedShippingFeeFormat, R.string.discounted_shipping_fee)
    }
    // Uses s3 rather than s2 before the divider, so the gap here is larger than in the other
    // sections.
    Spacer(modifier = Modifier.height(AppTheme.dimens.s3))
    DashedDivider(
        dashLength = AppTheme.dimens.s2,
        thickness = Dp(1f),
        gap = AppTheme.dimens.s2,
        color = AppTheme.colors.foundationGrayscale400
    )
}

/**
 * Because the spacer and divider sit inside the condition, skipping this section leaves no empty
 * gap or second divider between shipping and the total.
 */
@Composable
fun SummarizeZalvaTorPointDiscountDetail(model: GetOrderDetailModel) {
    // Shown only when points were actually redeemed on this order
    if (model.payment?.nnPointDiscount.toDefaultValue() > 0.0) {
        Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
        PriceHeaderRow(
            model.nnPointDiscountFormat.applyFormat(stringResource(id = R.string.symbol_discount)).toDefaultValue(),
            R.string.checkout_point_discount_title
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
        DashedDivider(
            dashLength = AppTheme.dimens.s2,
            thickness = Dp(1f),
            gap = AppTheme.dimens.s2,
            color = AppTheme.colors.foundationGrayscale400
        )
    }
}

/**
 * The horizontal padding s4 matches the other rows; the vertical padding is s4 plus s1, more than
 * any other row.
 */
@Composable
fun OrderDetailTotalPriceSection(model: GetOrderDetailModel) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = AppTheme.dimens.s4,
                vertical = AppTheme.dimens.let { it.s4 + it.s1 }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            text = stringResource(id = R.string.payment_total),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.label2
        )
        // The weighted spacer takes all leftover width, pushing the amount to the end edge while
        // the label stays at the start.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            text = model.totalAmountFormat,
            color = AppTheme.colors.semanticErrorFgHigh,
            style = AppTheme.typography.numericMedium2
        )
    }
}

@Composable
fun PriceFooterRow(text: String, @StringRes resId: Int) {
    // The top padding s3 is larger than the bottom padding s2, which separates this summary line
    // from the sub-header rows above it.
    Row(
        modifier = Modifier
            .padding(
                start = AppTheme.dimens.s4,
                top = AppTheme.dimens.s3,
                end = AppTheme.dimens.s4,
                bottom = AppTheme.dimens.s2
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            text = stringResource(id = resId),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.caption5
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            text = text,
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.numericMedium4
        )
    }
}

/**
 * Looks up the label resource and forwards to the String overload, so both forms render the same.
 */
@Composable
fun PriceHeaderRow(text: String, @StringRes resId: Int) {
    PriceHeaderRow(stringResource(id = resId), text)
}

@Composable
fun PriceHeaderRow(label: String, text: String) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = AppTheme.dimens.s4,
                vertical = AppTheme.dimens.s2
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            text = label,
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.caption5
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            text = text,
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.numericRegular4
        )
    }
}

/**
 * Differs from PriceHeaderRow only in its mid-emphasis colour and body3 label style, which
 * visually nests discount lines under their header.
 */
@Composable
fun PriceSubHeaderRow(text: String, @StringRes resId: Int) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = AppTheme.dimens.s4,
                vertical = AppTheme.dimens.s2
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            text = stringResource(id = resId),
            color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
            style = AppTheme.typography.body3
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            text = text,
            color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
            style = AppTheme.typography.numericRegular4
        )
    }
}
