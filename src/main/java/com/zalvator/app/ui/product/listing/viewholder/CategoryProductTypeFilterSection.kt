/*
 * Shows a horizontally scrolling row of filter options from a StateFlow, followed by two
 * full-width spacer bands, and draws nothing when there are no options. The flow is collected with
 * lifecycle awareness, so each new filter model recomposes the row. The model's type decides
 * whether each option is drawn as an image item or a pictogram item. Any other type leaves the row
 * slots empty. A tap hands the tapped option to onSelectedFilter, and each item's highlight comes
 * only from that option's isActive flag.
 */
package com.zalvator.app.ui.product.listing.viewholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalvator.app.compose.filter.FilterImageItem
import com.zalvator.app.compose.filter.FilterPictogramItem
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import kotlinx.coroutines.flow.StateFlow

@Composable
fun CategoryProductTypeFilterSection(
    data: StateFlow<ProductSearchFilterModel?>,
    onSelectedFilter: (ProductSearchFilterModel.Options) -> Unit
) {
    val searchFilter = data.collectAsStateWithLifecycle()
    // A null model and a null options list both become an empty list, which hides the whole
    // section below.
    val items = searchFilter.value?.options ?: emptyList()

    // This is the horizontal space taken away from the items: four s3 gaps plus one s4, in dp. For
    // example, with s3 = 8.dp and s4 = 16.dp this is 48dp, so on a 360dp-wide screen each item is
    // (360 − 48) / 4.2 ≈ 74.3dp wide.
    val gapBetweenItem = AppTheme.dimens.s3 * 4 + AppTheme.dimens.s4
    // Item width so that about 4.2 items fit across the screen after padding and gaps
    val filterImageItemWidth = ((LocalConfiguration.current.screenWidthDp - gapBetweenItem.value) / 4.2).dp

    if (items.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = AppTheme.dimens.s4),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3)
            ) {
                items(items) { item ->
                    when (searchFilter.value?.type) {
                        ProductSearchFilterModel.Type.MULTI_SELECT_IMAGE -> FilterImageItem(
                            modifier = Modifier.width(filterImageItemWidth),
                            imageUrl = item.imageUrl,
                            title = item.title.toDefaultValue(),
                            isActive = item.isActive,
                            onClick = { onSelectedFilter.invoke(item) }
                        )
                        ProductSearchFilterModel.Type.MULTI_SELECT_PICTOGRAM -> FilterPictogramItem(
                            modifier = Modifier.width(filterImageItemWidth),
                            imageUrl = item.imageUrl,
                            text = item.title.toDefaultValue(),
                            active = item.isActive,
                            onClick = { onSelectedFilter.invoke(item) }
                        )
                        else -> {}
                    }
                }
            }

            // The two s5-high bands, white and then light gray, are stacked directly under the row
            // as a separator.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimens.s5)
                    .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            )

            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimens.s5)
                    .background(AppTheme.colors.semanticGrayNeutralBgLightgray)
            )
        }
    }
}
