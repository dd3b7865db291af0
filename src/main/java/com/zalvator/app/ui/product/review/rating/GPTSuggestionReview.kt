/*
 * Shows a heading over a two-row, sideways-scrolling grid of suggested review comments that the
 * user toggles on and off, plus a shimmer placeholder for the loading state. GPTSuggestionComment
 * keeps the chosen positions in remembered state and draws each suggestion through
 * SuggestCommentItem with its selected flag. On every tap it updates that state and then reports
 * the new selection to the caller. SuggestCommentItem holds no state and only maps the flag to
 * colours; the skeleton and its preview take no data.
 */
package com.zalvator.app.ui.product.review.rating

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyHorizontalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.designsystem.compose.theme.AppTheme
import com.valentinilk.shimmer.shimmer

@Composable
fun GPTSuggestionComment(
    modifier: Modifier = Modifier,
    suggestionComments: List<String>,
    onSelectedItems: (List<Int>) -> Unit,
    onSelectedPosition: (position: Int) -> Unit
) {

    // Stores indices into suggestionComments, not the strings themselves. remember keeps the list
    // across recompositions, and since it has no key, the stored indices survive even when a
    // different suggestionComments list is passed in.
    val selectedItems = remember {
        mutableStateListOf<Int>()
    }

    Column(
        modifier = modifier
            .padding(vertical = AppTheme.dimens.s3)
            .padding(start = AppTheme.dimens.s4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.review_how_was_your_shopping),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.label2
        )
        Spacer(
            modifier = Modifier.height(AppTheme.dimens.s2)
        )
        // Fixed(2) splits the 76 dp height into two rows. Each chip takes its own width, and any
        // chips that do not fit scroll horizontally.
        LazyHorizontalStaggeredGrid(rows = StaggeredGridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .height(76.dp),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
            horizontalItemSpacing = AppTheme.dimens.s2,
            content = {
                itemsIndexed(suggestionComments) { position: Int, comment: String ->
                    val isSelected = selectedItems.contains(position)
                    // isSelected is read from the state list during composition, so a change to
                    // selectedItems recomposes the grid and the chip redraws in its new colours.
                    SuggestCommentItem(
                        modifier = Modifier.wrapContentWidth(),
                        text = comment,
                        selected = isSelected,
                        onClick = {
                            if (isSelected) {
                                // Kotlin's MutableList.remove takes an element, so this deletes
                                // the value equal to position rather than the item at that index.
                                // onSelectedPosition is not called on deselection.
                                selectedItems.remove(position)
                            } else {
                                // Only a newly selected position is announced, and before it is
                                // added. The toList() snapshot below then reports positions in tap
                                // order. For example, tapping 2, then 0, then 2 again reports [2],
                                // then [2, 0], then [0].
                                onSelectedPosition.invoke(position)
                                selectedItems.add(position)
                            }
                            onSelectedItems.invoke(selectedItems.toList())
                        }
                    )
                }
            })
    }
}

@Composable
fun GPTSuggestionReviewSkeleton(modifier: Modifier = Modifier) {
    // shimmer comes before padding in the modifier chain, so the shimmer effect also covers the
    // padded margin.
    Column(
        modifier = modifier
            .shimmer(rememberDefaultShimmer())
            .padding(
                horizontal = AppTheme.dimens.s4,
                vertical = AppTheme.dimens.s3,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both placeholder bars are s3 + s4 tall, rounded by s2 and filled with the mid-gray
        // background. The first spans the full width and the second is fixed at 255 dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimens.s3 + AppTheme.dimens.s4)
                .clip(RoundedCornerShape(AppTheme.dimens.s2))
                .background(AppTheme.colors.semanticGrayNeutralBgMidgray)
        )
        Spacer(
            modifier = Modifier.height(AppTheme.dimens.s2)
        )
        Box(
            modifier = Modifier
                .width(255.dp)
                .height(AppTheme.dimens.s3 + AppTheme.dimens.s4)
                .clip(RoundedCornerShape(AppTheme.dimens.s2))
                .background(AppTheme.colors.semanticGrayNeutralBgMidgray)
        )
    }
}

@Composable
@Preview(showBackground = true)
fun GPTSuggestionReviewSkeletonPreview() {
    GPTSuggestionReviewSkeleton()
}

@Composable
fun SuggestCommentItem(
    modifier: Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Selection changes the container, border and label colours together. The border stays enabled
    // and 1 dp wide in both states, so only its colour signals the choice.
    val containColor = if (selected) {
        AppTheme.colors.semanticSecondaryBgLowOnWhite
    } else {
        AppTheme.colors.semanticGrayNeutralBgWhite
    }

    val suggestionChipColor = SuggestionChipDefaults.suggestionChipColors(
        containerColor = containColor
    )

    val borderColor = if (selected) {
        AppTheme.colors.semanticPrimaryBorderHigh
    } else {
        AppTheme.colors.semanticGrayNeutralBorderLightgray
    }

    val border = SuggestionChipDefaults.suggestionChipBorder(
        enabled = true,
        borderColor = borderColor,
        borderWidth = 1.dp
    )
    SuggestionChip(
        onClick = { onClick() },
        label = {
            val textColor = if (selected) {
                AppTheme.colors.semanticPrimaryFgHigh
            } else {
                AppTheme.colors.semanticGrayNeutralFgHigh
            }
            Text(
                text = text,
                modifier = Modifier.wrapContentHeight(),
                color = textColor,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.caption5
            )
        },
        modifier = modifier,
        colors = suggestionChipColor,
        border = border,
    )
}
