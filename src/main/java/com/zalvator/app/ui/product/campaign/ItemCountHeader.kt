package com.zalvator.app.ui.product.campaign

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.compose.LazyPagingItems
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.model.model.product.ProductModel

/**
 * The total count comes from the Int of the first loaded pair, not from the number of loaded
 * items; nothing shows until the first page arrives.
 */
@Composable
fun LazyGridItemScope.ItemCountHeader(pagingItems: LazyPagingItems<Pair<Int, ProductModel>>) {
    val count = pagingItems.itemSnapshotList.firstOrNull()?.first ?: return
    Text(
        text = String.format(
            stringResource(R.string.common_total_items),
            count.toCurrencyFormat()
        ),
        color = AppTheme.colors.foundationGrayscale500,
        style = AppTheme.typography.caption5,
        textAlign = TextAlign.Start,
        maxLines = 1,
    )
}
