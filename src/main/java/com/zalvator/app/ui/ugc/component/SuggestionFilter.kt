/*
 * Renders one selectable chip that shows a text label and hands that same text back to the caller
 * when tapped. The chip holds no selection state: it only reads `selected` to choose its label,
 * border and container colors. The caller must update its own state inside onSelected, or the
 * chip's look will not change.
 */
package com.zalvator.app.ui.ugc.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * The label text is also the value passed to onSelected, so two chips with the same text can't be
 * told apart by the caller.
 */
@Composable
fun SuggestionFilter(
    text: String,
    selected: Boolean,
    onSelected: (String) -> Unit
) {
    // The label Text sets its own color, so the chip colors below only decide the container; a
    // selected chip gets the secondary background instead of white.
    SuggestionChip(
        onClick = {
            onSelected.invoke(text)
        },
        label = {
            Text(
                text = text,
                modifier = Modifier.padding(vertical = 10.dp, horizontal = 0.dp),
                color = if (selected) {
                    AppTheme.colors.semanticPrimaryBgHigh
                } else {
                    AppTheme.colors.semanticGrayNeutralFgHigh
                },
                fontWeight = FontWeight.Bold,
                fontFamily = appFonts,
                fontSize = 14.sp
            )
        },
        border = SuggestionChipDefaults.suggestionChipBorder(
            enabled = true,
            borderColor = if (selected) AppTheme.colors.semanticPrimaryBorderHigh
            else AppTheme.colors.semanticGrayNeutralBorderLightgray,
            borderWidth = 1.dp
        ),
        colors = SuggestionChipDefaults.suggestionChipColors(
            if (selected) AppTheme.colors.semanticSecondaryBgLowOnWhite
            else AppTheme.colors.semanticGrayNeutralBgWhite
        ),
        shape = RoundedCornerShape(8.dp)
    )
}
