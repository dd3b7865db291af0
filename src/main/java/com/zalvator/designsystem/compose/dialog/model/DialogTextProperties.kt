/*
 * Styling for a dialog text block; only the text style is required, and the rest default to the
 * neutral high foreground color, full width and start alignment.
 */
package com.zalvator.designsystem.compose.dialog.model

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.zalvator.designsystem.compose.theme.Colors

/**
 * TextAlign.Start follows the layout direction, so text is left-aligned in left-to-right locales
 * and right-aligned in right-to-left ones.
 */
data class DialogTextProperties(
    val style: TextStyle,
    val color: Color = Colors.semanticGrayNeutralFgHigh,
    val modifier: Modifier = Modifier.fillMaxWidth(),
    val textAlign: TextAlign = TextAlign.Start,
)
