/*
 * Shows an error message below a text area, but only when the error flag is set and a message
 * exists. Otherwise it emits nothing. The text fills the width and is measured through an
 * OffsetMeasurePolicy that can widen it by a themed padding.
 */
package app.designsystem

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign

import com.zalvator.designsystem.compose.textarea.model.TextAreaStyle
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun ErrorTextBox(
    showText: Boolean,
    errorMessage: String?,
    style: TextAreaStyle,
    padded: Boolean,
) {
    if (showText && errorMessage != null) {
        // Converts the theme dimension to whole pixels for the current density, because the
        // measure policy works in pixels.
        val paddingFactor = LocalDensity.current.run { AppTheme.dimens.s5.roundToPx() }
        val errorTextStyle = style.size.errorTextStyle
        val errorColor = style.color.errorTextColor
        // The same policy instance is reused across recompositions until the padded flag or the
        // pixel padding changes.
        val measurePolicy = remember(padded, paddingFactor) {
            OffsetMeasurePolicy(padded, paddingFactor)
        }

        Text(
            text = errorMessage,
            modifier = Modifier
                .fillMaxWidth()
                .layout(measurePolicy),
            style = errorTextStyle,
            color = errorColor,
            textAlign = TextAlign.Start,
        )
    }
}
