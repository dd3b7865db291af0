/*
 * Draws a full-width column on a white background, padded clear of the navigation bar, that lists
 * two checkout notices as bullet lines in a single Text. Each notice becomes its own styled
 * paragraph in one annotated string, and wrapped lines get an extra indent. A preview renders the
 * section alone.
 */
package com.zalvator.app.ui.checkout.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun AlertChangePaymentMethodSection() {
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxWidth()
            .background(color = AppTheme.colors.semanticGrayNeutralBgWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The order of this list sets the order of the bullets on screen.
        val listInString = listOf(
            stringResource(R.string.checkout_select_pay_now),
            stringResource(R.string.checkout_order_is_not_eligible)
        )

        val paragraphStyle = AppTheme.typography.caption5.toParagraphStyle()
        // restLine indents only the second and later lines of each paragraph, by 14.sp, so a
        // notice that wraps does not run back to the left edge. The first line's offset comes from
        // the tabs instead.
        val tabbedTextStyle = paragraphStyle.copy(
            textIndent = TextIndent(
                restLine = 14.sp
            )
        )

        val text = buildAnnotatedString {
            val yellowBullet = "\u2022"
            for (i in listInString) {
                // Each withStyle call with a paragraph style opens a separate paragraph. Each
                // notice therefore starts on its own line with no newline appended.
                withStyle(tabbedTextStyle) {
                    // Tabs on each side of the bullet set the gap from the edge and the gap before
                    // the notice text.
                    append("\t\t")
                    append(yellowBullet)
                    append("\t\t")
                    append(i)
                }
            }
        }
        // The color and caption5 style passed here cover the whole string, and the paragraph
        // styles add layout only.
        Text(
            text = text,
            color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.caption5
        )
    }
}

@Preview(showBackground = true)
@Composable
public fun PreviewAlertChangePaymentMethodSection() {
    AlertChangePaymentMethodSection()
}
