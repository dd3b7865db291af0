/*
 * Builds the sort panel's body: a title, a two-column grid of sort options, a thin divider, and a
 * row of two equal-width buttons labelled with the reset and apply strings. The caller passes in
 * MutableState holders that the parts share. The grid's content gets sortOptions and selectedSort,
 * and both buttons get selectedSort. The second button also gets the view model, onSortSelected
 * and showSheet. The grid content and both click handlers are built through remember, so they keep
 * the holder objects they were first given.
 */
package com.zalvator.app.compose.filter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.bridge.SortAndAffiliateAction
import app.compose.bridge.SortBarVisibilityAction
import app.callbacks4.SellerStateGridLambda
import com.zalvator.app.R
import com.zalvator.app.compose.filter.viewmodel.SortingBarViewModel
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.product.filter.FilterProductSort

private class SortBarContent(
    private val sortOptions: MutableState<List<FilterProductSort>>,
    private val selectedSort: MutableState<FilterProductSort>,
    private val viewModel: SortingBarViewModel,
    private val onSortSelected: (FilterProductSort) -> Unit,
    private val showSheet: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Spaces children s2 apart and centres them horizontally; because the title fills the full
        // width, the centring only affects narrower children.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.filter_sort_by_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimens.s4,
                        top = AppTheme.dimens.s4,
                        end = AppTheme.dimens.s4
                    ),
                style = AppTheme.typography.label3,
                color = AppTheme.colors.semanticGrayNeutralFgHigh
            )

            // Fixed(2) gives exactly two columns at any width, so five options lay out as three
            // rows with a single cell in the last. The content is remembered with no keys, so it
            // keeps its first sortOptions and selectedSort holders.
            LazyVerticalGrid(
                columns = GridCells.Fixed(count = 2),
                contentPadding = PaddingValues(all = AppTheme.dimens.s4),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
                content = remember { SellerStateGridLambda(2, sortOptions, selectedSort) },
            )

            // A full-width bar s1 tall, filled with the light-gray border colour, which serves as
            // the divider between the grid and the button row.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimens.s1)
                    .background(AppTheme.colors.semanticGrayNeutralBorderLightgray)
            )

            // Padding comes before background in the modifier chain, so the white fill covers only
            // the area inside the s4 padding and not the padding itself.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.dimens.s4)
                    .background(AppTheme.colors.semanticGrayNeutralBgWhite),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons use weight(1f), so they split the row width left after the s2 gap
                // equally. This handler is remembered with no keys and receives only the
                // selectedSort holder.
                Button(
                    onClick = remember { SortBarVisibilityAction(0, selectedSort) },
                    modifier = Modifier
                        .height(AppTheme.dimens.s8)
                        .weight(1f),
                    shape = RoundedCornerShape(AppTheme.dimens.s2),
                    enabled = true,
                    colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.semanticGrayNeutralBgWhite),
                    border = BorderStroke(width = AppTheme.dimens.s1, color = AppTheme.colors.semanticGrayNeutralBorderLightgray),
                    contentPadding = PaddingValues(horizontal = AppTheme.dimens.s4, vertical = AppTheme.dimens.s3),
                    interactionSource = null,
                    content = {
                        Text(text = stringResource(R.string.filter_reset))
                    },
                )
                // This button matches the first in size, shape, border and padding; only the
                // container colour differs, using the primary background.
                Button(
                    onClick = remember(viewModel, onSortSelected) {
                        SortAndAffiliateAction(0, viewModel, onSortSelected, showSheet, selectedSort)
                    },
                    modifier = Modifier
                        .height(AppTheme.dimens.s8)
                        .weight(1f),
                    shape = RoundedCornerShape(AppTheme.dimens.s2),
                    enabled = true,
                    colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.semanticPrimaryBgMid),
                    border = BorderStroke(width = AppTheme.dimens.s1, color = AppTheme.colors.semanticGrayNeutralBorderLightgray),
                    contentPadding = PaddingValues(horizontal = AppTheme.dimens.s4, vertical = AppTheme.dimens.s3),
                    interactionSource = null,
                    content = {
                        Text(text = stringResource(R.string.filter_apply))
                    },
                )
            }
        }
    }
}
