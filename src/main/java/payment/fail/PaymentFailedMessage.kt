/*
 * Renders a full-width, centered payment failure message that joins a localized description,
 * formatted with the order reference, with the error detail appended in its own label style and
 * color. Both parts sit in one annotated string, so they wrap as a single paragraph.
 */
package payment.fail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign

import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.di.R

@Composable
fun PaymentFailedMessage(
    orderReference: String,
    errorDetail: String,
) {
    Text(
        text = buildAnnotatedString {
            // The second format argument is left blank; the error detail is appended after the
            // formatted text instead, so it can carry its own span style.
            append(
                stringResource(
                    R.string.payment_fail_unable_to_complete_transaction_description,
                    orderReference,
                    "",
                )
            )
            // This span style overrides the Text color and style, but only for the error detail.
            withStyle(
                style = AppTheme.typography.label2
                    .copy(color = AppTheme.colors.semanticGrayNeutralFgHigh).toSpanStyle()
            ) {
                append(errorDetail)
            }
        },
        modifier = Modifier.fillMaxWidth(),
        color = AppTheme.colors.semanticGrayNeutralFgLowOnGray,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.caption4,
    )
}
