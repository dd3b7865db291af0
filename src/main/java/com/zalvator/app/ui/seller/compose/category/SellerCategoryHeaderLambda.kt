/*
 * Draws a gray skeleton for one category section inside a lazy list item, with fixed sizes and no
 * state, data or click handling. The invoke operator lets callers use the object like a function
 * that takes the item's LazyItemScope. From top to bottom it stacks a small gap, a white header
 * band holding a square and a bar, a weighted grid of gray cells, and a closing gap.
 */
package com.zalvator.app.ui.seller.compose.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * Gray placeholder layout for a category section: a header row and a two-column grid of four cells.
 */
internal object SellerCategoryHeaderLambda {
    /**
     * FlowRow and its maxItemsInEachRow come from the experimental layout API, so this opt-in is
     * what lets the grid below compile.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope) = with(scope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The s2 gap sits above the white band and separates it from whatever comes before
            // this item.
            Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
            // The band is full width and only as tall as its padded row, so the gray shapes show
            // against white.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(color = AppTheme.colors.semanticGrayNeutralBgWhite),
                contentAlignment = Alignment.TopStart
            ) {
                // The row's two shapes differ in height (s8 versus 21.dp), and vertical centering
                // lines them up on one axis.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(
                        horizontal = AppTheme.dimens.s4,
                        vertical = AppTheme.dimens.s2
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4, Alignment.Start)
                ) {
                    Box(
                        modifier = Modifier
                            .size(AppTheme.dimens.s8)
                            .clip(RoundedCornerShape(AppTheme.dimens.s2))
                            .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray)
                    )
                    // This fixed 130 by 21 dp bar does not depend on the theme dimens.
                    Box(
                        modifier = Modifier
                            .size(width = 130.dp, height = 21.dp)
                            .clip(RoundedCornerShape(AppTheme.dimens.s2))
                            .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray)
                    )
                }
            }
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // With at most two items per row and each cell weighted 1f, the four cells form
                // two rows of two. Each cell is (content width − s3) / 2 wide, and the rows are s3
                // apart.
                FlowRow(
                    modifier = Modifier.padding(
                        horizontal = AppTheme.dimens.s4,
                        vertical = AppTheme.dimens.s3
                    ),
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
                    maxItemsInEachRow = 2
                ) {
                    repeat(4) {
                        // The weight applies inside the FlowRow row scope and divides that row's
                        // leftover width equally between its two cells.
                        Box(
                            modifier = Modifier.height(56.dp)
                                .weight(1f)
                                .clip(RoundedCornerShape(AppTheme.dimens.s2))
                                .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray)
                        )
                    }
                }
            }
            // The s3 gap ends the placeholder below the grid.
            Spacer(modifier = Modifier.height(AppTheme.dimens.s3))
        }
    }
}
