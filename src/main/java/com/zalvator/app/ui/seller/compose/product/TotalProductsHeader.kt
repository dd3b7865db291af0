/*
 * Draws the all-products header above the seller's paged product grid, made of a title section and
 * a one-line total count. The column reports an impression under the key "totalProducts" through a
 * remembered handler built from the view model. A remembered custom layout applies the bottom
 * offset. The count is read from the paging snapshot, so it follows the pages as they load.
 */
package com.zalvator.app.ui.seller.compose.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.compose.LazyPagingItems
import app.ui.listeners2.UiEventHandler
import lorvara.BottomOffsetLayout
import com.zalvator.app.R
import com.zalvator.app.compose.ImpressionState
import com.zalvator.app.compose.TitleSection
import com.zalvator.app.compose.impression
import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerProductComposeViewModel
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.model.model.product.listing.ProductListing

class TotalProductsHeader(
    private val bottomOffset: Int,
    private val impressionState: ImpressionState,
    private val viewModel: SellerProductComposeViewModel,
    private val products: LazyPagingItems<ProductListing>,
) {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        // Padding comes first in the chain, so the offset layout receives constraints already
        // reduced by the padding. The layout object is rebuilt only when bottomOffset changes.
        val modifier = Modifier
            .padding(AppTheme.dimens.s4)
            .layout(remember(bottomOffset) { BottomOffsetLayout(bottomOffset) })
            .fillMaxWidth()

        // This is keyed on the view model only, so the handler survives recomposition and is
        // rebuilt only when the view model changes.
        val onImpression = remember(viewModel) {
            UiEventHandler(viewModel, 3)
        }

        Column(
            modifier = modifier.impression(
                key = "totalProducts",
                state = impressionState,
                onItemViewed = { onImpression("totalProducts") },
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TitleSection(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = R.string.seller_all_products),
                showSeeAll = false,
            )

            // The total is read from the first loaded item's count; before any page loads
            // firstOrNull yields null, so the formatted string falls back to zero.
            Text(
                text = String.format(
                    stringResource(R.string.common_total_items),
                    products.itemSnapshotList.firstOrNull()?.count?.toCurrencyFormat() ?: "0",
                ),
                modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.s4),
                color = AppTheme.colors.foundationGrayscale500,
                textAlign = TextAlign.Start,
                maxLines = 1,
                style = AppTheme.typography.caption5,
            )
        }
    }
}
