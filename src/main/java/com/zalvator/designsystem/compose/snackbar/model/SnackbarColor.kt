/*
 * Pairs the foreground and background colors that a snackbar is drawn with.
 */
package com.zalvator.designsystem.compose.snackbar.model

import androidx.compose.ui.graphics.Color

data class SnackbarColor(
    val foreground: Color,
    val background: Color
)
