/*
 * Styling for a dialog button, which defaults to the primary l48 button style and a width that
 * wraps the button's content.
 */
package com.zalvator.designsystem.compose.dialog.model

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import com.zalvator.designsystem.compose.theme.ButtonStyle
import com.zalvator.designsystem.compose.theme.Buttons
import com.zalvator.designsystem.compose.theme.l48

data class DialogButtonProperties(
    val style: ButtonStyle = Buttons.primary.l48,
    val modifier: Modifier = Modifier.wrapContentWidth(),
)
