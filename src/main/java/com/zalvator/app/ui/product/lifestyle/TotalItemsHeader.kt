/*
 * Shows a one-line caption with the total item count. The count is taken from the first loaded
 * listing, formatted with toCurrencyFormat and inserted into the common total-items string
 * resource.
 */
package com.zalvator.app.ui.product.lifestyle

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.compose.LazyPagingItems
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.model.model.product.listing.ProductListing

@Composable
internal fun LazyGridItemScope.TotalItemsHeader(
    items: LazyPagingItems<ProductListing>
) {
    // The total is read from the first loaded item's count, so the header shows nothing until a
    // page arrives.
    val count = items.itemSnapshotList.firstOrNull()?.count ?: return
    // The text is start-aligned, limited to one line and padded by the theme's s2 dimension, so a
    // long translated label does not wrap into the grid.
    Text(
        modifier = Modifier.padding(AppTheme.dimens.s2),
        textAlign = TextAlign.Start,
        maxLines = 1,
        style = AppTheme.typography.caption5,
        color = AppTheme.colors.foundationGrayscale500,
        text = stringResource(R.string.common_total_items).format(count.toCurrencyFormat())
    )
}
