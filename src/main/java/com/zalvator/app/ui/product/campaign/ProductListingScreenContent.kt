/*
 * Shows the campaign product listing as a padded box whose column holds a 44dp campaign belt above
 * a two-column product grid, with state-driven calls to the activity after it. The belt and the
 * overlay both read flashSaleState.value during composition, so a change in that state recomposes
 * this content. The grid's items come from a ProductListingGridContent that is built with the
 * paging items and the two flag holders. After the column, an ended or error flash sale state, or
 * either flag being true, makes the activity show its ended or error state.
 */
package com.zalvator.app.ui.product.campaign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import review.ProductListingGridContent
import com.zalvator.app.compose.campaign.CampaignBeltItem
import com.zalvator.model.model.product.ProductModel

/**
 * Screen content of the campaign product listing.
 *
 * A belt on top of a two column product grid, with an overlay for the flash sale
 * end and error states and for both flags.
 */
class ProductListingScreenContent(
    private val activity: ProductListingCampaignActivity,
    private val products: LazyPagingItems<Pair<Int, ProductModel>>,
    private val campaignTag: String,
    private val flashSaleState: State<FlashSaleCarouselUiState>,
    private val showLoadError: MutableState<Boolean>,
    private val showEmptyState: MutableState<Boolean>,
) {
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The scaffold's padding is applied once here, so the column and anything called after it
        // share the same inset area.
        Box(modifier = Modifier.padding(paddingValues)) {
            Column {
                CampaignBeltItem(
                    modifier = Modifier
                        .height(44.dp)
                        .fillMaxWidth(),
                    flashSaleState.value,
                )
                // The grid has two fixed columns, 12dp of outer padding and 8dp gaps in both
                // directions.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.semantics { testTagsAsResourceId = true },
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = remember(products, activity, campaignTag) {
                        // The content is remembered with products, activity and campaignTag as
                        // keys, so it is rebuilt only when one of these changes; the two flag
                        // holders are passed in but are not keys.
                        ProductListingGridContent(showLoadError, showEmptyState, products, activity, campaignTag)
                    },
                )
            }

            // Overlay for the flash sale end and error states
            when (val state = flashSaleState.value) {
                is FlashSaleCarouselUiState.EndTime -> activity.showEndedState(state.message)
                is FlashSaleCarouselUiState.Error -> activity.showErrorState()
                else -> {}
            }

            // The load error is checked first, and both flags lead to showErrorState, so the call
            // is made once even when both are true.
            if (showLoadError.value) {
                activity.showErrorState()
            } else if (showEmptyState.value) {
                activity.showErrorState()
            }
        }
    }
}
