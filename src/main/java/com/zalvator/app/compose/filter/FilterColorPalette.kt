/*
 * Shows a product search filter's options as a grid of round image swatches. FilterColorPalette
 * puts the options in an adaptive lazy grid and passes each one to ColorItem, which loads the
 * option's image, outlines it when the option is active, and reports taps through the shared
 * onClick callback. No selection state is kept here: the border follows each option's isActive, so
 * the caller must supply changed options for the outline to move.
 */
package com.zalvator.app.compose.filter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zalvator.app.R
import com.zalvator.app.util.extensions.conditional
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.product.filter.ProductSearchFilterModel

@Composable
fun ColorItem(
    option: ProductSearchFilterModel.Options,
    onClick: (ProductSearchFilterModel.Options) -> Unit,
    modifier: Modifier = Modifier
) {
    val baseSize = AppTheme.dimens.s5
    // One eighth of the base dimension, added to the outer padding below.
    val selectedSize = baseSize / 8
    val selectedSizePx = LocalDensity.current.run { selectedSize.roundToPx() }

    val borderColor = AppTheme.colors.semanticPrimaryFgHigh
    // Padding comes before clickable, so the padded ring lies outside the tap area and only the
    // inner content responds.
    Box(
        modifier = modifier
            .padding(
                selectedSize + AppTheme.dimens.s3,
            )
            .clickable {
                // The whole option is handed back, so the caller decides how the tap changes the
                // filter.
                onClick.invoke(option)
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The product placeholder drawable shows until the image at imageUrl has loaded.
        AsyncImage(
            model = option.imageUrl,
            contentDescription = "",
            modifier = Modifier
                .size(AppTheme.dimens.s7)
                .clip(CircleShape)
                .conditional(option.isActive){
                    // A 1dp circular outline in the primary high-emphasis foreground colour, added
                    // after the clip so it follows the same circle.
                    border(
                        BorderStroke(
                            1.dp,
                            borderColor
                        ), shape = CircleShape
                    )
                },
            placeholder = painterResource(R.drawable.placeholder_product),
        )
    }
}

@Composable
fun FilterColorPalette(
    filter: ProductSearchFilterModel,
    onClick: (ProductSearchFilterModel.Options) -> Unit
) {
    // Each column is at least s9 + s1 wide and the grid fits as many as the width allows; null
    // options give an empty grid.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(AppTheme.dimens.s9 + AppTheme.dimens.s1),
        content = {
            items(filter.options.orEmpty()) { option ->
                ColorItem(option, onClick)
            }
        }
    )
}

@Preview
@Composable
fun PreviewColorItem() {
    val item = ProductSearchFilterModel.Options()
    ColorItem(option = item, onClick = {})
}

@Preview
@Composable
fun PreviewColorItemActive() {
    val item = ProductSearchFilterModel.Options(isActive = true)
    ColorItem(option = item, onClick = {})
}

@Preview
@Composable
fun PreviewFilterColorPalette() {
    // Two active options among ten show how several selected swatches look in a multi-select image
    // filter.
    val filter =
        ProductSearchFilterModel(
            id = "id",
            options = listOf(
                ProductSearchFilterModel.Options(isActive = true),
                ProductSearchFilterModel.Options(isActive = true),
                ProductSearchFilterModel.Options(),
                ProductSearchFilterModel.Options(),
                ProductSearchFilterModel.Options(),
                ProductSearchFilterModel.Options(),
                ProductSearchFilterModel.Options(),
                ProductSearchFilterModel.Options(),
                ProductSearchFilterModel.Options(),
                ProductSearchFilterModel.Options()
            ),
            type = ProductSearchFilterModel.Type.MULTI_SELECT_IMAGE
        )
    FilterColorPalette(filter, onClick = {})
}
