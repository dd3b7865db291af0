/*
 * Renders a filter bar that summarizes which review filters are active and opens a modal bottom
 * sheet for toggling a "with pictures" filter and per-rating filters. ProductReviewsFilter builds
 * the summary from the model, owns the sheet-visibility flag, takes a snapshot of the selection
 * when the sheet opens, and hands ProductReviewsBottomSheet an onChange callback. The sheet writes
 * the model's selected flags directly through FilterItem callbacks. Submit sends ApplyFilterClick
 * carrying that same model and then calls onChange(true). Dismissal calls onChange(false), which
 * copies the snapshot back so unsubmitted toggles are discarded.
 */
package com.zalvator.app.ui.review

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.app.compose.component.divider.SimpleDivider
import com.zalvator.app.util.extensions.borderRoundedCornerShape
import com.zalvator.app.util.extensions.roundedCornerShape
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Buttons
import com.zalvator.designsystem.compose.theme.m40
import com.zalvator.model.model.product.review.ProductReviewsFiltersUiModel

/**
 * Preview with no model, so the summary falls back to the all-reviews label and tapping the bar
 * never shows the sheet.
 */
@Preview
@Composable
fun PreviewProductReviewsFilter() {
    ProductReviewsFilter(
        itemClick = {},
    )
}

/**
 * Preview with a model where nothing is selected, so the summary still reads as all reviews; the
 * sheet would list only the four ratings given, in this order.
 */
@Preview
@Composable
fun PreviewProductReviewsFilterSelected() {
    ProductReviewsFilter(
        model = ProductReviewsFiltersUiModel(
            ProductReviewsFiltersUiModel.Image(
                imageCount = 10,
                selected = false,
            ),
            listOf(
                ProductReviewsFiltersUiModel.Rate(
                    rating = 5,
                    count = 10,
                    selected = false,
                ),
                ProductReviewsFiltersUiModel.Rate(
                    rating = 4,
                    count = 10,
                    selected = false,
                ),
                ProductReviewsFiltersUiModel.Rate(
                    rating = 2,
                    count = 10,
                    selected = false,
                ),
                ProductReviewsFiltersUiModel.Rate(
                    rating = 1,
                    count = 10,
                    selected = false,
                ),
            ),
        ),
        itemClick = {},
    )
}

/**
 * Stateful entry point: the tap on the bar only flips showSheet, and the sheet appears only when a
 * model is present.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductReviewsFilter(
    model: ProductReviewsFiltersUiModel? = null,
    itemClick: (ProductReviewsClick) -> Unit,
) {
    // Held with remember, so the open/closed flag is kept across recompositions but not across
    // configuration changes.
    val showSheet = remember { mutableStateOf(false) }
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Rebuilt on every recomposition from the model's current flags. For example, with pictures
    // selected and ratings 5 and 4 selected, the list holds the pictures label, then the star
    // label formatted with 5, then with 4. Ratings keep the order of model.rates.
    val selectedLabels =
        mutableListOf<String>().apply {
            model?.let {
                it.image.takeIf { it.selected }?.let {
                    add(stringResource(R.string.review_filter_reviews_with_pictures))
                }
                it.rates.filter { it.selected }.map { it.rating }.takeIf { it.isNotEmpty() }?.let {
                    it.forEach {
                        add(stringResource(R.string.review_filter_star).format(it))
                    }
                }
            }
            // Covers both a null model and a model with nothing selected, so the bar never shows
            // empty text.
            if (isEmpty()) {
                add(stringResource(R.string.review_all_reviews))
            }
        }
    // joinToString uses its default ", " separator, giving one line such as "A, B, C".
    val selectionDisplay = selectedLabels.joinToString()
    val theme = AppTheme

    // Add horizontal padding (s4) to create margins on left and right
    val paddingModifier =
        Modifier
            .fillMaxWidth()
            .background(theme.colors.semanticGrayNeutralBgWhite)
            .padding(horizontal = theme.dimens.s4)

    Box(
        modifier = paddingModifier,
        contentAlignment = Alignment.TopStart,
    ) {

        // clickable comes after the border and rounded clip and before the inner padding, so the
        // whole rounded area, padding included, reacts to taps.
        val boxModifier =
            Modifier
                .fillMaxWidth()
                .borderRoundedCornerShape(1.dp, theme.colors.semanticGrayNeutralBorderLightgray, theme.dimens.rounded4)
                .roundedCornerShape(theme.dimens.s4)
                .clickable {
                    showSheet.value = true
                }.padding(theme.dimens.s3)

        Row(
            modifier = boxModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 1f lets the summary take the remaining width and wrap, keeping the arrow icon
            // at the end.
            Text(
                text = selectionDisplay,
                modifier = Modifier.weight(1f),
                color = theme.colors.semanticGrayNeutralFgMidOnGray,
                style = theme.typography.caption4,
            )
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = "Dropdown Arrow",
                modifier =
                    Modifier
                        .size(theme.dimens.s6)
                        .align(Alignment.CenterVertically),
                tint = theme.colors.semanticGrayNeutralFgMidOnGray,
            )
        }
    }

    // If model is null, a tap still sets showSheet to true, but nothing is composed here until a
    // model arrives.
    if (showSheet.value && model != null) {
        // Snapshot of the selection when the sheet is shown, used to restore it if not submitted
        val initialModel =
            remember(model) {
                model.copy(
                    model.image.copy(selected = model.image.selected),
                    model.rates.map { it.copy(selected = it.selected) },
                )
            }
        // false means dismissed without submitting. zip pairs rates by index, which matches
        // because the snapshot list was mapped one-to-one from model.rates.
        val onChange: (Boolean) -> Unit = { isSubmitted ->
            if (!isSubmitted) {
                model.image.selected = initialModel.image.selected
                model.rates.zip(initialModel.rates).forEach { (rate, initialRate) ->
                    rate.selected = initialRate.selected
                }
            }
            showSheet.value = false
        }
        ProductReviewsBottomSheet(
            sheetState = sheetState,
            model = model,
            onItemClick = itemClick,
            onChange = onChange,
        )
    }
}

/**
 * One checkbox row with an optional heading above it. The checked state is seeded from selected
 * only on first composition, because remember has no key. After that, the row keeps its own state.
 */
@Composable
fun FilterItem(
    label: String?,
    value: String,
    selected: Boolean,
    onSelect: (Boolean) -> Unit,
) {
    // Local state drives the checkbox visually. The caller learns of changes only through
    // onSelect.
    val checkedState = remember { mutableStateOf(selected) }
    val theme = AppTheme
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null label means a row that continues a group, so the heading is drawn once above the
        // first row.
        if (label != null) {
            Text(
                text = label,
                modifier =
                    Modifier.padding(
                        horizontal = theme.dimens.s4,
                        vertical = theme.dimens.s1 + theme.dimens.s2,
                    ),
                color = theme.colors.semanticGrayNeutralFgMidOnWhite,
                style = theme.typography.label2,
            )
        }

        Row(
            modifier =
                Modifier
                    .clickable {
                        // The state is flipped first, so onSelect receives the new value: true
                        // when a row goes from unchecked to checked.
                        checkedState.value = !checkedState.value
                        onSelect.invoke(checkedState.value)
                    }.padding(
                        horizontal = theme.dimens.s4,
                        vertical = theme.dimens.s1 + theme.dimens.s2,
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Rounded corner checkbox
            RoundedCornerCheckbox(checked = checkedState.value)

            // Spacing between checkbox and text
            Spacer(modifier = Modifier.width(theme.dimens.s2))

            // Text content
            Text(
                text = value,
                modifier = Modifier.weight(1f),
                color = theme.colors.semanticGrayNeutralFgHigh,
                style = theme.typography.caption4,
            )
        }
    }
}

/**
 * Sheet body: it edits the passed model in place and reports the outcome through onChange. true
 * means submitted and false means dismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductReviewsBottomSheet(
    sheetState: SheetState,
    model: ProductReviewsFiltersUiModel,
    onItemClick: (ProductReviewsClick) -> Unit,
    onChange: (Boolean) -> Unit,
) {
    val theme = AppTheme
    val shape = RoundedCornerShape(theme.dimens.rounded4)
    // Swiping down, tapping the scrim or pressing back all go through onChange(false), which
    // restores the snapshot and hides the sheet.
    ModalBottomSheet(
        onDismissRequest = { onChange(false) },
        sheetState = sheetState,
        shape = shape,
        containerColor = theme.colors.semanticGrayNeutralBgWhite,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(theme.dimens.s1 + theme.dimens.s2))

            // Options list
            if (model.image.imageCount > 0) {
                // The pictures option appears only when at least one review has an image; an
                // imageCount of 0 hides the row and its trailing spacer.
                FilterItem(
                    label = stringResource(R.string.review_filter_content_title),
                    value = stringResource(R.string.review_filter_reviews_with_pictures),
                    selected = model.image.selected,
                    onSelect = { model.image.selected = it },
                )
                Spacer(modifier = Modifier.height(theme.dimens.s1 + theme.dimens.s5))
            }

            // Only index 0 gets the rating heading, so an empty rates list shows no rating section
            // at all.
            model.rates.forEachIndexed { index, rate ->
                val label =
                    if (index == 0) {
                        stringResource(R.string.review_filter_rating_title)
                    } else {
                        null
                    }
                // The value adds the count in brackets. For example, rating 5 with count 10
                // becomes the star label formatted with 5, followed by " (10)".
                FilterItem(
                    label = label,
                    value =
                        "${stringResource(R.string.review_filter_star).format(
                            rate.rating,
                        )} (${rate.count})",
                    selected = rate.selected,
                    onSelect = { rate.selected = it },
                )
            }
            Spacer(modifier = Modifier.height(theme.dimens.s1 + theme.dimens.s2 + theme.dimens.s7))
            // The submit button below first emits ApplyFilterClick with the already-mutated model,
            // then calls onChange(true), so the selection is kept and the sheet closes.
            SimpleDivider()

            // Submit button
            BlueprintButton(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = theme.dimens.s4, vertical = theme.dimens.s5)
                        .padding(bottom = theme.dimens.s4),
                style = Buttons.primary.m40,
                text = stringResource(R.string.common_submit),
                onClick = {
                    onItemClick(ProductReviewsClick.ApplyFilterClick(model))
                    onChange(true)
                },
            )
        }
    }
}

/**
 * Stateless visual: when checked, the border and the fill both use the primary color and a white
 * check is drawn. When unchecked, the box has a gray border and a white fill.
 */
@Composable
fun RoundedCornerCheckbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
) {
    val theme = AppTheme
    val borderColor =
        if (checked) {
            theme.colors.semanticPrimaryFgHigh
        } else {
            theme.colors.semanticGrayNeutralBorderMidgray
        }
    val backgroundColor =
        if (checked) {
            theme.colors.semanticPrimaryFgHigh
        } else {
            theme.colors.semanticGrayNeutralFgWhite
        }

    // The border is drawn before the clip and the background, and the clip uses the same corner
    // radius, so the fill stays inside the rounded outline.
    Box(
        modifier =
            modifier
                .size(theme.dimens.s5)
                .borderRoundedCornerShape(1.dp, borderColor, theme.dimens.rounded2)
                .roundedCornerShape(theme.dimens.rounded2)
                .background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        if (checked) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(theme.dimens.s1),
                tint = theme.colors.semanticGrayNeutralFgWhite,
            )
        }
    }
}
