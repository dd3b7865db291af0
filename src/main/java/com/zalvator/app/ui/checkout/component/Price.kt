/*
 * Renders single-line checkout price labels: a currency prefix in the small support style,
 * followed by the amount in a numeric style, joined into one AnnotatedString. BlackPrice uses a
 * flag to choose between a normal price and a muted, struck-through one. RedPrice draws both parts
 * in the error colour and can put the currency inside a discount label.
 */
package com.zalvator.app.ui.checkout.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun BlackPrice(
    modifier: Modifier = Modifier,
    priceDisplay: String,
    currency: String,
    strikethrough: Boolean,
    textAlign: TextAlign = TextAlign.Start,
) {
    // One colour is used for both the prefix and the amount, so the whole label dims together when
    // struck through.
    val colorPriceStrikethrough: Color =
        if (strikethrough) {
            AppTheme.colors.semanticGrayNeutralFgLowOnWhite
        } else {
            AppTheme.colors.semanticGrayNeutralFgHigh
        }
    val spanStyle =
        if (strikethrough) {
            // The line-through is applied to the amount span only, so the currency prefix is never
            // crossed out.
            AppTheme.typography.strikethrough3
                .copy(textDecoration = TextDecoration.LineThrough)
                .copy(color = colorPriceStrikethrough)
                .toSpanStyle()
        } else {
            AppTheme.typography.numericMedium3
                .copy(color = colorPriceStrikethrough)
                .toSpanStyle()
        }

    // The currency comes first and the amount follows with no separator, e.g. currency "€" and
    // priceDisplay "12.50" give "€12.50".
    val priceWithTable = AnnotatedString(
        "$currency",
        spanStyle = AppTheme.typography.support2
            .copy(color = colorPriceStrikethrough).toSpanStyle(),
    ).plus(
        AnnotatedString(
            priceDisplay,
            spanStyle = spanStyle,
        ),
    )

    // A struck-through price may be cut short with an ellipsis, while a current price is clipped
    // at the edge without one.
    val overflow = if (strikethrough) TextOverflow.Ellipsis else TextOverflow.Clip

    Text(
        text = priceWithTable,
        modifier = modifier,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = false,
        maxLines = 1,
    )
}

@Composable
fun RedPrice(
    priceDisplay: String,
    currency: String,
    showDiscount: Boolean = false,
) {
    // With showDiscount, the currency is passed as the format argument of the discount string
    // resource, so that label replaces the bare currency prefix.
    val priceWithTable = AnnotatedString(
        if (showDiscount) { stringResource(R.string.common_discount).format(currency) } else { currency },
        spanStyle = AppTheme.typography.support2
            .copy(color = AppTheme.colors.semanticErrorFgHigh).toSpanStyle(),
    ).plus(
        AnnotatedString(
            priceDisplay,
            spanStyle = AppTheme.typography.numericMedium3
                .copy(color = AppTheme.colors.semanticErrorFgHigh).toSpanStyle(),
        ),
    )
    // Takes no modifier, so callers cannot size or place this label.
    Text(
        text = priceWithTable,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}
