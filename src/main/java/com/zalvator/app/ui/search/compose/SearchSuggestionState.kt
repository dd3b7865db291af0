/*
 * Shows keyword suggestions from a successful search-suggestion state as a titled, white-backed
 * panel of cards in a two-column grid. Tapping a card passes that suggestion and its zero-based
 * position to the caller's callback.
 */
package com.zalvator.app.ui.search.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalvator.app.R
import com.zalvator.app.compose.component.VerticalGrid
import com.zalvator.app.ui.search.viewmodel.KeywordSuggestionUiState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.search.suggestion.KeywordSuggestionItemModel

@Composable
fun SearchSuggestionSuccessState(
    keywordSuggestionUiState: KeywordSuggestionUiState.Success,
    onItemSelected: (KeywordSuggestionItemModel, position: Int) -> Unit,
) {
    val suggestions = keywordSuggestionUiState.suggestions
    // With an empty list nothing is composed, so neither the top gap nor the titled panel appears.
    if (suggestions.isNotEmpty()) {
        Column {
            // The gap sits outside the white background, so it shows the parent's background above
            // the panel.
            Spacer(
                modifier = Modifier.height(AppTheme.dimens.s4),
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.semanticGrayNeutralBgWhite),
            ) {
                SearchTitle(
                    titleRes = R.string.search_recently_search_suggestion_title,
                    iconRes = R.drawable.ic_grid_block_line,
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppTheme.dimens.s4,
                            end = AppTheme.dimens.s4,
                            top = AppTheme.dimens.s2,
                            bottom = AppTheme.dimens.s4,
                        ),
                ) {
                    // Position of each item, counted as the grid lays the items out
                    var index = 0
                    // Fixed to two columns: five suggestions, for example, give three rows with
                    // the last row holding one card.
                    VerticalGrid(
                        columns = 2,
                        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
                        verticalAlignment = Alignment.CenterVertically,
                        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
                        items = suggestions,
                    ) { keywordSuggestionItemModel ->
                        val currIndex = index++
                        KeywordSuggestionCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .weight(1f)
                                .clickable {
                                    // The item and position are sent only on click. Composing the
                                    // cards never calls the callback.
                                    onItemSelected(keywordSuggestionItemModel, currIndex)
                                },
                            data = keywordSuggestionItemModel,
                        )
                    }
                }
            }
        }
    }
}
