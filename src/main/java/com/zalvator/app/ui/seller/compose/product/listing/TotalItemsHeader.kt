package com.zalvator.app.ui.seller.compose.product.listing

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

class TotalItemsHeader(private val items: LazyPagingItems<ProductListing>) {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        // The total is read from the first loaded item, so it stays null until the first page
        // arrives, and the header shows nothing until then.
        val count = items.itemSnapshotList.firstOrNull()?.count ?: return
        // The resource string must hold one format placeholder for the formatted count.
        Text(
            text = stringResource(R.string.common_total_items).format(count.toCurrencyFormat()),
            modifier = Modifier.padding(AppTheme.dimens.s2),
            color = AppTheme.colors.foundationGrayscale500,
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = AppTheme.typography.caption5,
        )
    }
}
