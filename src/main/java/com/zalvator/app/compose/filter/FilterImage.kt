/*
 * Renders an image-based product filter as a grid of tappable tiles, each with a remotely loaded
 * picture, an optional two-line title and a check mark when active. FilterImage keeps a remembered
 * expanded flag that decides whether the grid gets the first nine options or all of them. It shows
 * a show-more button only while the list is collapsed and has more than nine options, and nothing
 * here collapses it again. Taps pass the whole Options object upward, and selection is not stored
 * here: callers must supply a new filter with updated isActive values, as the preview does by
 * copying the model.
 */
package com.zalvator.app.compose.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import androidx.constraintlayout.compose.Dimension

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

@Composable
fun FilterImage(
    filter: ProductSearchFilterModel,
    onClick: (option: ProductSearchFilterModel.Options) -> Unit
) {
    // remember keeps the flag across recompositions but not across leaving the composition or a
    // configuration change, so a re-entered filter starts collapsed again.
    val isExpanded: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Only the first 9 options are shown until the list is expanded
    val options = if(isExpanded.value.not()){
        // take(9) returns the whole list when it has nine or fewer entries, so a short list looks
        // the same collapsed or expanded.
        filter.options.toDefaultValue().take(9)
    }else{
        filter.options.toDefaultValue()
    }
    // Each item lambda captures its own Options, so the caller receives the object itself rather
    // than an index. Modifier.weight can only be called in a row or column scope, so itemContent
    // must run inside one.
    VerticalGrid(
        columns = 3,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
        verticalAlignment = Alignment.CenterVertically,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
        items = options,
        itemContent = { item ->
            FilterImageItem(
                modifier = Modifier.weight(1f),
                imageUrl = item.imageUrl,
                title = item.title.toDefaultValue(),
                isActive = item.isActive,
                onClick = { onClick.invoke(item) }
            )
        },
    )

    // The size check uses the full list, not the trimmed one. With exactly nine options no button
    // appears. With ten, the collapsed view shows nine plus the button, and after the tap the flag
    // makes this false, so the button disappears.
    if(filter.options.toDefaultValue().size > 9 && !isExpanded.value) {
        // FilterImage emits the grid, this spacer and the button with no container of its own, so
        // they stack according to the caller's layout. Padding on every side gives the spacer
        // twice s2 in each direction.
        Spacer(modifier = Modifier.padding(AppTheme.dimens.s2))
        BlueprintButton(
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.buttons.secondary.s32,
            text = stringResource(R.string.common_show_more),
            onClick = {
                isExpanded.value = true
            }
        )
    }
}


/**
 * The tile is stateless. The click area covers the whole bordered tile, and isActive drives both
 * the border selection and the check icon.
 */
@Composable
fun FilterImageItem(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    title: String?,
    isActive: Boolean,
    onClick: () -> Unit
) {
    FilterBorder(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick.invoke() },
        isSelected = isActive
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // ConstraintLayout lets the check icon overlap the image's top-end corner while the
            // title is placed under the image.
            val ( image, imgCheck, txtTitle ) = createRefs()

            // The image is stretched to the tile width and then padded by s3. Because aspectRatio
            // comes after padding, the square is measured inside the padding. The same placeholder
            // drawable covers both loading and failure.
            AsyncImage(
                modifier = Modifier
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .padding(AppTheme.dimens.s3)
                    .aspectRatio(1f),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(true)
                    .build(),
                placeholder = painterResource(R.drawable.placeholder_default),
                error = painterResource(R.drawable.placeholder_default),
                contentDescription = "logo",
                contentScale = ContentScale.FillWidth
            )
            // The check is composed only for active tiles. It is declared after the image, so it
            // draws on top of it, and requiredSize fixes it at 13dp whatever constraints it
            // receives.
            if(isActive) {
                Image(
                    modifier = Modifier
                        .constrainAs(imgCheck) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .padding(AppTheme.dimens.s2)
                        .requiredSize(13.dp),
                    painter = painterResource(id = R.drawable.ic_check_fill),
                    contentDescription = "ic_check",
                    colorFilter = ColorFilter.tint(AppTheme.colors.semanticPrimaryFgHigh)
                )
            }
            // minLines and maxLines are both 2, so one-line and two-line titles take the same
            // height and tiles in a row stay level.
            if (title != null){
                Text(
                    modifier = Modifier
                        .constrainAs(txtTitle) {
                            top.linkTo(image.bottom)
                        }
                        .fillMaxWidth()
                        .padding(
                            start = AppTheme.dimens.s2,
                            top = AppTheme.dimens.s2 ,
                            end = AppTheme.dimens.s2,
                            bottom = AppTheme.dimens.s3
                        ),
                    text = title,
                    color = AppTheme.colors.semanticGrayNeutralFgHigh,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.caption5,
                    maxLines = 2,
                    minLines = 2
                )
            }
        }
    }
}

/**
 * Ten options make the preview start collapsed with nine tiles and the show-more button. Options
 * from 3 onward omit isActive and take the model's default.
 */
@Preview(showBackground = true)
@Composable
fun PreviewImageFilter() {
    val modelState = remember {
        mutableStateOf(
            ProductSearchFilterModel(
                id = "id",
                title = "ประเภท",
                type = ProductSearchFilterModel.Type.MULTI_SELECT_IMAGE,
                options = listOf(
                    ProductSearchFilterModel.Options(
                        title = "1",
                        id = "1",
                        isActive = true,
                    ),
                    ProductSearchFilterModel.Options(
                        title = "2",
                        id = "2",
                        isActive = false,
                    ),
                    ProductSearchFilterModel.Options(
                        title = "3",
                        id = "3",
                    ),
                    ProductSearchFilterModel.Options(
                        title = "4",
                        id = "4",
                    ),
                    ProductSearchFilterModel.Options(
                        title = "5",
                        id = "5",
                    ),
                    ProductSearchFilterModel.Options(
                        title = "6",
                        id = "6",
                    ),
                    ProductSearchFilterModel.Options(
                        title = "7",
                        id = "7",
                    ),
                    ProductSearchFilterModel.Options(
                        title = "8",
                        id = "8",
                    ),
                    ProductSearchFilterModel.Options(
                        title = "9",
                        id = "9",
                    ),
                    ProductSearchFilterModel.Options(
                        title = "10",
                        id = "10",
                    ),
                )
            )
        )
    }


    BlueprintAccordion(
        title = modelState.value.title.toDefaultValue(),
        spec = Accordion.Default.l48,
        containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
        initialExpanded = true,
    ){
        // Assigning a new model to modelState triggers recomposition, so FilterImage redraws with
        // the toggled isActive values.
        FilterImage(
            filter = modelState.value,
            onClick = { option ->
                // Toggle the clicked option in the preview state
                val current = modelState.value
                modelState.value = current.copy(
                    options = current.options?.map {
                        // The match uses ==, so any entry equal to the clicked one flips. The ids
                        // here differ, so one tap flips exactly one option, and a null options
                        // list stays null.
                        if (it == option) it.copy(isActive = !it.isActive) else it
                    }
                )
            }
        )
    }
}
