/*
 * Draws a loading placeholder for a carousel product card: one square gray block and then two gray
 * bars, stacked top to bottom along the start edge. A positiveTextSpacer gap follows each shape.
 * Every shape applies clipShape before its mid-gray background, so the fill takes the theme's
 * clip.
 */
package com.zalvator.app.compose.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zalvator.designsystem.compose.theme.AppTheme

import shaping.clipShape
import spacing.positiveTextSpacer

internal val productCarouselSkeletonLambda: @Composable ColumnScope.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Because aspectRatio(1f) comes after fillMaxWidth, the block is as tall as the column is
        // wide.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clipShape(AppTheme)
                .background(AppTheme.colors.semanticGrayNeutralBgMidgray),
        )

        Spacer(modifier = Modifier.positiveTextSpacer(AppTheme))

        // The end padding comes before clip and background, so the gray fill stops s5 short of the
        // end edge. That leaves an empty gap on that side.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimens.s2 + AppTheme.dimens.s5)
                .padding(end = AppTheme.dimens.s5)
                .clipShape(AppTheme)
                .background(AppTheme.colors.semanticGrayNeutralBgMidgray),
        )

        Spacer(modifier = Modifier.positiveTextSpacer(AppTheme))

        // This bar's height adds s4 to s2 where the bar above adds s5. Its end gap is s6 instead
        // of s5.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimens.s2 + AppTheme.dimens.s4)
                .padding(end = AppTheme.dimens.s6)
                .clipShape(AppTheme)
                .background(AppTheme.colors.semanticGrayNeutralBgMidgray),
        )

        // Unlike the listing skeleton, this layout ends with a spacer below its last bar.
        Spacer(modifier = Modifier.positiveTextSpacer(AppTheme))
    }
}
