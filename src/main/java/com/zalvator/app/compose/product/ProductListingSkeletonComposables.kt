/*
 * Draws a loading placeholder for a listing product card: one square gray block, then three gray
 * bars. Padding at the end of each bar keeps it short of the full width. textLineSpacer separates
 * the block and the first two bars, and a fixed s1 spacer separates the last two bars. Each shape
 * is clipped with clipShape before its mid-gray background is drawn.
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

import layout.textLineSpacer
import shaping.clipShape

internal val productListingSkeletonLambda: @Composable ColumnScope.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The block fills the width, and aspectRatio(1f) then sets its height equal to that width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clipShape(AppTheme)
                .background(AppTheme.colors.semanticGrayNeutralBgMidgray),
        )

        Spacer(modifier = Modifier.textLineSpacer(AppTheme))

        // The padding comes before clipShape and background, so the gray fill ends s3 before the
        // end edge. The bar's height is s2 plus s5.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimens.s2 + AppTheme.dimens.s5)
                .padding(end = AppTheme.dimens.s3)
                .clipShape(AppTheme)
                .background(AppTheme.colors.semanticGrayNeutralBgMidgray),
        )

        Spacer(modifier = Modifier.textLineSpacer(AppTheme))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimens.s2 + AppTheme.dimens.s4)
                .padding(end = AppTheme.dimens.s5)
                .clipShape(AppTheme)
                .background(AppTheme.colors.semanticGrayNeutralBgMidgray),
        )

        // This gap uses a fixed s1 height instead of textLineSpacer. No spacer follows the last
        // bar.
        Spacer(
            modifier = Modifier.height(AppTheme.dimens.s1),
        )

        // The end padding is s7 added to itself, so this bar's fill ends two s7 units before the
        // end edge. It keeps the same s2 plus s4 height as the bar above.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimens.s2 + AppTheme.dimens.s4)
                .padding(end = AppTheme.dimens.s7 + AppTheme.dimens.s7)
                .clipShape(AppTheme)
                .background(AppTheme.colors.semanticGrayNeutralBgMidgray),
        )
    }
}
