/*
 * Draws the checkout footer row, with a total-price label, a currency symbol and a grand total on
 * the left and a pay button on the right. Price values come from an optional quotation summary,
 * and each Text supplies its own default when that summary is missing. A tap reaches the caller
 * only as CheckoutActions.PayNowClick through the action callback, so the caller owns all loading
 * state and what follows the tap.
 */
package com.zalvator.app.ui.checkout.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zalvator.app.R
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.m40
import com.zalvator.extension.toDefaultValue
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.model.model.checkout.QuotationSummaryModel

/**
 * If a caller passes only action, the button is enabled with no spinner and both price Texts use
 * their defaults.
 */
@Composable
fun FinalPriceSection(
    summaryModel: QuotationSummaryModel? = null,
    isLoading: Boolean = false,
    isFooterVisible: Boolean = false,
    action: (CheckoutActions) -> Unit
) {
    // Read once so both price Texts share one null-safe lookup; a null summaryModel makes this
    // null as well.
    val priceSummary = summaryModel?.priceSummary

    // IntrinsicSize.Min makes the row as tall as its tallest child, and spacedBy with
    // Alignment.End packs the price group and the button against the right edge with s5 between
    // them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(horizontal = AppTheme.dimens.s4, vertical = AppTheme.dimens.s4),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s5, alignment = Alignment.End)
    ) {
        // Each Text uses alignByBaseline, so the label, the symbol and the amount share one
        // baseline despite their different type styles.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier,
        ) {
            Text(
                text = stringResource(R.string.checkout_total_price),
                style = AppTheme.typography.support2,
                modifier = Modifier.alignByBaseline(),
                color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
                textAlign = TextAlign.Start,
                maxLines = 1
            )

            // The currency comes from the summary, with the baht icon string passed as the
            // default; s1 start padding keeps it apart from the label.
            Text(
                text = priceSummary?.currency.toDefaultValue(
                    stringResource(R.string.icon_baht)
                ),
                style = AppTheme.typography.numericRegular5,
                modifier = Modifier
                    .padding(start = AppTheme.dimens.s1)
                    .alignByBaseline(),
                color = AppTheme.colors.semanticErrorFgHigh,
                textAlign = TextAlign.Start,
                maxLines = 1
            )

            // A null summary falls back to toDefaultValue() and is then formatted, so the row still
            // shows a formatted amount rather than blank text.
            Text(
                text = priceSummary?.grandTotal.toDefaultValue().toCurrencyFormat(),
                style = AppTheme.typography.numericMedium2,
                modifier = Modifier
                    .padding(start = AppTheme.dimens.s1)
                    .alignByBaseline(),
                color = AppTheme.colors.semanticErrorFgHigh,
                textAlign = TextAlign.Start,
                maxLines = 1
            )
        }

        // The button is disabled while isLoading, but its spinner follows isFooterVisible, not
        // isLoading, so the two flags act independently. The view model checks the order before
        // paying (isValidBeforePayNow).
        BlueprintButton(
            style = AppTheme.buttons.primary.m40,
            text = stringResource(R.string.checkout_pay_now_button),
            enabled = !isLoading,
            isLoading = isFooterVisible,
            onClick = { action.invoke(CheckoutActions.PayNowClick) }
        )
    }
}
