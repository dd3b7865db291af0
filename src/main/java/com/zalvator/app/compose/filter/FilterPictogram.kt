/*
 * Renders a product-search filter as a three-column grid of tappable pictogram tiles, each with an
 * image, a check mark when active and a one-line caption. FilterPictogram keeps a local show-more
 * flag that limits the grid to nine options until a button expands it. It draws each option with
 * FilterPictogramItem, which reports taps back through the caller's callback. Selection is not
 * stored here: the caller gets the tapped option and must pass in a new filter model, as the
 * preview does by flipping isActive on the option with the matching id.
 */
package com.zalvator.app.compose.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalvator.app.R
import com.zalvator.app.compose.component.VerticalGrid
import com.zalvator.app.compose.filter.component.FilterBorder
import com.zalvator.designsystem.compose.accordian.Accordion
import com.zalvator.designsystem.compose.accordian.BlueprintAccordion
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.s32
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.filter.ProductSearchFilterModel

/**
 * Grid of pictogram options with a one-way "show more" expansion; a null options list is passed
 * through toDefaultValue both for rendering and for the size check, so the two always agree.
 */
@Composable
fun FilterPictogram(
    filter: ProductSearchFilterModel,
    onClick: (ProductSearchFilterModel.Options) -> Unit,
) {
    // Remembered without a key, so the expanded state survives recomposition and even a new filter
    // passed in; only the show-more button writes it, and it never goes back to false.
    val showMore = remember { mutableStateOf(false) }
    // Only the first nine options are shown until the list is expanded.
    val options = if (showMore.value) filter.options.toDefaultValue() else filter.options.toDefaultValue().take(9)
    // With three columns, the nine collapsed items fill exactly three rows; e.g. with ten options,
    // collapsed shows rows 1–3 and expanded adds a fourth row holding only the tenth tile.
    VerticalGrid(
        columns = 3,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
        verticalAlignment = Alignment.CenterVertically,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
        items = options,
    ) {
        // The whole option object as rendered is handed to onClick, so the caller must map it back
        // into its own state (the preview matches on id).
        FilterPictogramItem(
            modifier = Modifier.weight(1F),
            imageUrl = it.imageUrl,
            text = it.title.toDefaultValue(),
            active = it.isActive,
            onClick = { onClick(it) },
        )
    }
    // Button appears only when something is hidden: 10 options while collapsed gives 10 > 9, so it
    // shows; exactly 9 options never shows it; after expanding it disappears for good.
    if (filter.options.toDefaultValue().size > 9 && !showMore.value) {
        Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
        BlueprintButton(
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.buttons.secondary.s32,
            text = stringResource(id = R.string.common_show_more),
            onClick = { showMore.value = true },
        )
    }
}

@Composable
fun FilterPictogramItem(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    text: String,
    active: Boolean,
    onClick: () -> Unit,
) {
    // The click handler sits on the border itself, so tapping anywhere on the tile, image or
    // caption, triggers the toggle.
    FilterBorder(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() },
        isSelected = active,
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // cb is only constrained when the tile is active; otherwise the reference goes unused.
            val (img, cb, desc) = createRefs()
            // aspectRatio(1f) makes the image square at the tile's width; the same placeholder is
            // used for loading and error, so a failed load looks identical to one still in
            // progress.
            AsyncImage(
                modifier = Modifier
                    .constrainAs(img) { centerHorizontallyTo(parent) }
                    .aspectRatio(1f),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(true)
                    .build(),
                placeholder = painterResource(R.drawable.placeholder_logo_square),
                error = painterResource(R.drawable.placeholder_logo_square),
                contentDescription = "logo",
                contentScale = ContentScale.FillWidth,
            )
            // The check mark is drawn only for active tiles and pinned to the top-end corner,
            // overlapping the image rather than taking layout space.
            if (active) {
                Image(
                    painter = painterResource(id = R.drawable.ic_check_fill),
                    contentDescription = "ic_check",
                    modifier = Modifier
                        .constrainAs(cb) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .padding(AppTheme.dimens.s2)
                        .requiredSize(13.dp),
                    colorFilter = ColorFilter.tint(AppTheme.colors.semanticPrimaryFgHigh),
                )
            }
            // Caption is anchored below the image; maxLines and minLines both 1 keep every tile
            // the same height regardless of title length, so grid rows line up.
            Text(
                text = text,
                modifier = Modifier
                    .constrainAs(desc) { top.linkTo(img.bottom) }
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimens.s2,
                        top = AppTheme.dimens.s2,
                        end = AppTheme.dimens.s2,
                        bottom = AppTheme.dimens.s3,
                    ),
                style = AppTheme.typography.caption5,
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                textAlign = TextAlign.Center,
                maxLines = 1,
                minLines = 1,
            )
        }
    }
}

/**
 * Ten options are used so the preview exceeds the nine-item limit and shows the show-more button;
 * options without isActive take the model's default.
 */
@Preview(showBackground = true)
@Composable
fun PreviewPictogramFilter() {
    // The filter lives in remembered state so that toggles survive recomposition and the grid
    // redraws with the new isActive values.
    val state = remember {
        mutableStateOf(
            ProductSearchFilterModel(
                id = "id",
                type = ProductSearchFilterModel.Type.MULTI_SELECT_PICTOGRAM,
                title = "title",
                options = listOf(
                    ProductSearchFilterModel.Options(
                        id = "1",
                        title = "1",
                        isActive = true,
                    ),
                    ProductSearchFilterModel.Options(
                        id = "2",
                        title = "2",
                        isActive = false,
                    ),
                    ProductSearchFilterModel.Options(
                        id = "3",
                        title = "3",
                    ),
                    ProductSearchFilterModel.Options(
                        id = "4",
                        title = "4",
                    ),
                    ProductSearchFilterModel.Options(
                        id = "5",
                        title = "5",
                    ),
                    ProductSearchFilterModel.Options(
                        id = "6",
                        title = "6",
                    ),
                    ProductSearchFilterModel.Options(
                        id = "7",
                        title = "7",
                    ),
                    ProductSearchFilterModel.Options(
                        id = "8",
                        title = "8",
                    ),
                    ProductSearchFilterModel.Options(
                        id = "9",
                        title = "9",
                    ),
                    ProductSearchFilterModel.Options(
                        id = "10",
                        title = "10",
                    ),
                ),
            ),
        )
    }

    BlueprintAccordion(
        title = "pictogram",
        spec = Accordion.Default.l48,
        containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
        initialExpanded = true,
    ) {
        FilterPictogram(
            filter = state.value,
        ) { clicked ->
            state.value = state.value.copy(
                options = state.value.options?.map {
                    // Only the option whose id matches the tapped one is flipped; a null options
                    // list stays null through the safe-call map.
                    if (it.id == clicked.id) it.copy(isActive = !it.isActive) else it
                },
            )
        }
    }
}
