/*
 * Draws a horizontal rule from a DividerStyle and previews each gray family. BlueprintDivider
 * hands the style's height to the Material3 Divider as its thickness and the style's color as its
 * color, so the style alone sets the line's look. The caller's modifier sets the line's size and
 * placement. The two previews stack steps d1 to d10 of the light gray and mid gray families on a
 * black column, so neighbouring steps can be compared.
 */
package com.zalvator.designsystem.compose.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.divider.model.DividerStyle
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.d1
import com.zalvator.designsystem.compose.theme.d10
import com.zalvator.designsystem.compose.theme.d2
import com.zalvator.designsystem.compose.theme.d3
import com.zalvator.designsystem.compose.theme.d4
import com.zalvator.designsystem.compose.theme.d5
import com.zalvator.designsystem.compose.theme.d6
import com.zalvator.designsystem.compose.theme.d7
import com.zalvator.designsystem.compose.theme.d8
import com.zalvator.designsystem.compose.theme.d9

/**
 * Both parameters are required and have no defaults, so every call site must choose a modifier and
 * a style.
 */
@Composable
fun BlueprintDivider(modifier: Modifier, style: DividerStyle) {
    Divider(
        modifier = modifier,
        thickness = style.height,
        color = style.color,
    )
}

/**
 * A black background lets the thin gray lines stand out, and the vertical padding from
 * AppTheme.dimens.s4 keeps the first and last rows off the edges.
 */
@Preview
@Composable
fun PreviewBlueprintLightGray() {
    // Modifiers are immutable, so every row can share this one full-width instance, and only the
    // style changes from row to row.
    val modifier = Modifier.fillMaxWidth()

    // Spacing of 16 dp between rows keeps even the thickest step from touching its neighbours.
    Column(
        modifier = Modifier
            .background(Color.Black)
            .padding(vertical = AppTheme.dimens.s4),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The rows run d1 through d10 in order, so each light gray step sits directly next to the
        // one after it.
        BlueprintDivider(modifier = modifier, style = AppTheme.divider.lightGray.d1)
        BlueprintDivider(modifier = modifier, style = AppTheme.divider.lightGray.d2)
        BlueprintDivider(modifier = modifier, style = AppTheme.divider.lightGray.d3)
        BlueprintDivider(modifier = modifier, style = AppTheme.divider.lightGray.d4)
        BlueprintDivider(modifier = modifier, style = AppTheme.divider.lightGray.d5)
        BlueprintDivider(modifier = modifier, style = AppTheme.divider.lightGray.d6)
        BlueprintDivider(modifier = modifier, style = AppTheme.divider.lightGray.d7)
        BlueprintDivider(modifier = modifier, style = AppTheme.divider.lightGray.d8)
        BlueprintDivider(modifier = modifier, style = AppTheme.divider.lightGray.d9)
        BlueprintDivider(modifier = modifier, style = AppTheme.divider.lightGray.d10)
    }
}

/**
 * Uses the same layout, background and spacing as the light gray preview, so the two families can
 * be compared directly.
 */
@Preview
@Composable
fun PreviewBlueprintMidGray() {
    val modifier = Modifier.fillMaxWidth()

    Column(
        modifier = Modifier
            .background(Color.Black)
            .padding(vertical = AppTheme.dimens.s4),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The mid gray rows run d1 through d10 in the same order as the light gray rows.
        BlueprintDivider(modifier = modifier, style = AppTheme.divider.midGray.d1)
        BlueprintDivider(modifier = modifier, style = AppTheme.divider.midGray.d2)
        BlueprintDivider(modifier = modifier, style = AppTheme.divider.midGray.d3)
        BlueprintDivider(modifier = modifier, style = AppTheme.divider.midGray.d4)
        BlueprintDivider(modifier = modifier, style = AppTheme.divider.midGray.d5)
        BlueprintDivider(modifier = modifier, style = AppTheme.divider.midGray.d6)
        BlueprintDivider(modifier = modifier, style = AppTheme.divider.midGray.d7)
        BlueprintDivider(modifier = modifier, style = AppTheme.divider.midGray.d8)
        BlueprintDivider(modifier = modifier, style = AppTheme.divider.midGray.d9)
        BlueprintDivider(modifier = modifier, style = AppTheme.divider.midGray.d10)
    }
}
