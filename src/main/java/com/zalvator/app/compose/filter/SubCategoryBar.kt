/*
 * Shows a sub-category picker only when the collected UI state is Success; other states draw
 * nothing. SubCategoryBar observes the StateFlow and hands the Success value to SubCategoryList.
 * SubCategoryList sorts the entries by name and lays them out two per row. It shows the first four
 * at once and puts the rest behind an expand toggle. Each entry is drawn by SubCategoryCard, which
 * passes its model back through the shared onSelected callback when tapped.
 */
package com.zalvator.app.compose.filter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalvator.app.R
import com.zalvator.app.ui.product.category.SubCategoryUiState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.category.SubCategoryModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Entry point: callers give it the flow and a selection callback, and the bar decides for itself
 * whether anything appears.
 */
@Composable
fun SubCategoryBar(
    modifier: Modifier = Modifier,
    subCategoryUiState: StateFlow<SubCategoryUiState>,
    onSelected: (SubCategoryModel) -> Unit = {},
) {
    // Collection pauses while the lifecycle is below STARTED, so the bar shows the last value it
    // collected until collection resumes.
    val subCategoryState = subCategoryUiState.collectAsStateWithLifecycle()

    if (subCategoryState.value is SubCategoryUiState.Success) {
        // Converts the same s3 inset used by the padding below into pixels, so the widening in the
        // layout block matches the padding exactly.
        val paddingPx = LocalDensity.current.run {
            AppTheme.dimens.s3.roundToPx()
        }

        // Worked example: if paddingPx were 12 and the width left after padding were 300 px, the
        // content could be measured up to 324 px wide.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.s3, vertical = 0.dp)
                .background(AppTheme.colors.semanticGrayNeutralBgLightgray)
                // Lets the content extend over the horizontal padding.
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(
                        constraints.copy(maxWidth = constraints.maxWidth + paddingPx * 2),
                    )
                    // The reported size is whatever the child measured, which may be wider than
                    // the incoming maximum.
                    layout(placeable.width, placeable.height) {
                        placeable.place(0, 0)
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Reads the same state that the check above already confirmed is Success.
            val subCategory = subCategoryState.value as SubCategoryUiState.Success
            SubCategoryList(subCategory = subCategory, onSelected)
        }
    }
}

/**
 * Fixed height and row weight come from the caller's modifier; the card only adds the click
 * handling and its own look.
 */
@Composable
fun SubCategoryCard(
    data: SubCategoryModel,
    onSelected: (SubCategoryModel) -> Unit = {},
    modifier: Modifier,
) {
    // The click is attached to the whole card, so a tap anywhere on it reports this card's model.
    Card(
        modifier = modifier.clickable { onSelected(data) },
        shape = RoundedCornerShape(AppTheme.dimens.rounded4),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
        ),
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.s3, vertical = AppTheme.dimens.s2)
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            with(data) {
                // When the image is null or empty, no image slot is reserved and the text takes
                // the row on its own.
                if (!categoryImage.isNullOrEmpty()) {
                    // The placeholder drawable shows until Coil finishes loading, and the
                    // crossfade then blends in the loaded image.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(data.categoryImage)
                            .crossfade(enable = true)
                            .build(),
                        contentDescription = "category image",
                        modifier = Modifier
                            .size(
                                width = AppTheme.dimens.s9,
                                height = AppTheme.dimens.s9,
                            ),
                        placeholder = painterResource(id = R.drawable.placeholder_logo_square),
                        contentScale = ContentScale.Fit,
                    )
                }
                // Long names wrap to two lines at most and are then ellipsised to fit the fixed
                // card height.
                Text(
                    text = name.toDefaultValue(),
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.caption5,
                )
            }
        }
    }
}

@Composable
fun SubCategoryList(
    subCategory: SubCategoryUiState.Success,
    onItemClick: (SubCategoryModel) -> Unit = {},
) {
    // The expansion flag is held only with remember, so it resets to collapsed whenever this list
    // leaves composition.
    val expandedState = remember { mutableStateOf(false) }
    // A null list becomes empty. Entries whose name is null, including null entries, sort to the
    // front.
    val subCategories =
        subCategory.subCategory.subCategories?.sortedBy { it?.name } ?: listOf()
    FlowRow(
        maxItemsInEachRow = 2,
        modifier = Modifier
            .padding(
                start = AppTheme.dimens.s4,
                top = AppTheme.dimens.s5,
                end = AppTheme.dimens.s4,
                bottom = AppTheme.dimens.s3,
            ),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
    ) {
        // A null entry among the first four draws no card but still uses one of the four indices.
        // Example: with 7 entries, indices 0 to 3 always show, and 4 to 6 appear only while
        // expanded.
        subCategories.forEachIndexed { index, subCategory ->
            if (index < 4) {
                subCategory?.let {
                    SubCategoryCard(
                        data = subCategory,
                        onItemClick,
                        modifier = Modifier
                            .weight(1f)
                            .height(height = AppTheme.dimens.s10),
                    )
                }
            } else {
                // The hidden entries are wrapped in AnimatedVisibility. This places them in the
                // same FlowRow slots and weights, and they expand and fade when the flag flips.
                AnimatedVisibility(
                    visible = expandedState.value,
                    modifier = Modifier
                        .weight(1f),
                    enter = expandVertically() + fadeIn(),
                    exit = shrinkVertically() + fadeOut(),
                    content = SubCategoryCardContent(
                        subCategories,
                        index,
                        onItemClick,
                        this@FlowRow,
                    ),
                )
            }
        }

        // The toggle exists only past four entries; with exactly four there is nothing to reveal.
        if (subCategories.size > 4) {
            // Because of its full width, the toggle gets its own line below the cards.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each click flips the shared flag read by every AnimatedVisibility above, and the
                // content receives the same state object.
                TextButton(
                    onClick = { expandedState.value = !expandedState.value },
                    contentPadding = PaddingValues(
                        horizontal = AppTheme.dimens.s3,
                        vertical = AppTheme.dimens.s2,
                    ),
                    content = ShowMoreToggleContent(subCategories, expandedState),
                )
            }
        }
    }
}
