/*
 * Renders the recent-search section of a Compose search screen: an empty-state panel with an icon,
 * title and subtitle, and a success state that lists saved history entries. The success state
 * keeps its own expand flag. Entries after the third sit inside AnimatedVisibility and appear only
 * when that flag is set or when showMore is false. Clicks and deletes are passed up with the
 * tapped item, and toggling the expander reports the list size through onExpend.
 */
package com.zalvator.app.ui.search.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.app.ui.search.viewmodel.SearchHistoryUiState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.search.history.SearchHistoryModel

@Composable
fun SearchRecentEmptyState(
    isEmpty: Boolean
) {
    // When isEmpty is true the panel wraps its content height; otherwise it takes a fixed 500 dp
    // block. Padding is applied before background, so the bottom gap is left unpainted.
    val modifierEmpty = if (isEmpty) {
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = AppTheme.dimens.s6)
            .background(AppTheme.colors.semanticGrayNeutralBgLightgray)
    } else {
        Modifier
            .fillMaxWidth()
            .height(500.dp)
            .padding(bottom = AppTheme.dimens.s6)
            .background(AppTheme.colors.semanticGrayNeutralBgLightgray)
    }
    // spacedBy with CenterVertically puts s3 gaps between the children and centers the group when
    // the column is taller than its content, as in the 500 dp case.
    Column(
        modifier = modifierEmpty,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is drawn at twice the s13 dimension.
        Image(
            painter = painterResource(R.drawable.ic_magnifying_glass_house),
            contentDescription = "title icon",
            modifier = Modifier.size(AppTheme.dimens.s13 + AppTheme.dimens.s13)
        )
        Text(
            text = stringResource(R.string.search_recent_empty_title),
            modifier = Modifier.wrapContentWidth(),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.heading5
        )
        Text(
            text = stringResource(R.string.search_recent_empty_subtitle),
            modifier = Modifier.wrapContentWidth(),
            color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
            style = AppTheme.typography.caption4
        )
    }
}

/**
 * showMore decides whether the list can collapse at all: when it is false, every entry is visible
 * and no toggle is drawn.
 */
@Composable
fun SearchRecentSuccessState(
    searchHistoryUiState: SearchHistoryUiState.Success,
    showMore: Boolean,
    onClick: (SearchHistoryModel, Int) -> Unit,
    onDelete: (SearchHistoryModel) -> Unit,
    onExpend: (Int) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s1),
        horizontalAlignment = Alignment.Start
    ) {
        SearchTitle(
            titleRes = R.string.search_history_title,
            iconRes = R.drawable.ic_recent_search
        )
        var showTitle by remember { mutableStateOf(true) }
        // The flag starts collapsed and is held with remember, not rememberSaveable, so it resets
        // after a configuration change or when this composable leaves composition.
        var isExpand by remember { mutableStateOf(false) }

        val history = searchHistoryUiState.history

        // Search History Items: the first three are always shown, the rest only when expanded
        // or when the list is not collapsible
        history.forEachIndexed { index, item ->
            if (index < 3) {
                SearchHistory(
                    data = item,
                    onClick = { onClick(item, index) },
                    onDelete = { onDelete(item) }
                )
            } else {
                // With five entries and showMore true, indices 0 to 2 show while collapsed, and 3
                // and 4 animate in once isExpand becomes true.
                AnimatedVisibility(
                    visible = isExpand || !showMore
                ) {
                    SearchHistory(
                        data = item,
                        onClick = { onClick(item, index) },
                        onDelete = { onDelete(item) }
                    )
                }
            }
        }

        // Show More / Show Less Button
        if (history.size > 3 && showMore) {
            // The toggle appears only when there is a hidden tail, so a list of exactly three
            // entries gets no button.
            SearchHistoryMenu(
                modifier = Modifier.clickable(
                    onClick = {
                        onExpend(history.size)
                        isExpand = !isExpand
                        showTitle = isExpand
                    }
                ),
                label = if (isExpand) R.string.search_recent_show_less else R.string.search_recent_show_more,
                icon = if (isExpand) R.drawable.ic_chevron_up_line else R.drawable.ic_chevron_down_line
            )
        }
    }
}
