/*
 * Groups the text style, fixed height and padding that one regular card size applies.
 */
package com.zalvator.designsystem.compose.selectioncard.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class RegularSelectionSize(
    val textStyle: TextStyle,
    val height: Dp,
    val paddingValues: PaddingValues,
)
