package com.zalvator.app.ui.product.campaign

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.paging.compose.LazyPagingItems

import campaign.CampaignProductClickAction
import com.zalvator.app.compose.lazyListItemPosition
import com.zalvator.app.compose.product.ProductListing
import com.zalvator.model.model.product.ProductModel

/**
 * Item content of the campaign product grid.
 *
 * Shows the product at [invoke]'s index as a clickable listing and clears both
 * flags once an item is shown.
 */
class ProductListingItemsContent(
    private val dialogVisible: MutableState<Boolean>,
    private val menuVisible: MutableState<Boolean>,
    private val products: LazyPagingItems<Pair<Int, ProductModel>>,
    private val activity: ProductListingCampaignActivity,
    private val campaignTag: String,
) {
    /**
     * Each call reads one paged item by index, so it runs once per visible grid cell on every
     * composition of that cell.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // A null item is a placeholder for a page still loading, so nothing is drawn and neither
        // flag is cleared until the item arrives.
        val product = products[index] ?: return
        val contentModifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .lazyListItemPosition(index)
            .clickable(
                onClick = remember(activity, product, campaignTag) {
                    // Remembered on activity, product and tag, so recomposition reuses the same
                    // click action until one of them changes.
                    CampaignProductClickAction(activity, product, campaignTag)
                },
            )
        // Only the model half of the pair is drawn; the Int half is not used here.
        ProductListing(contentModifier, product.second)
        // An item is shown, so both flags are cleared
        dialogVisible.value = false
        // These writes run during composition each time an item composes, so any item shown keeps
        // both flags false.
        menuVisible.value = false
    }
}
