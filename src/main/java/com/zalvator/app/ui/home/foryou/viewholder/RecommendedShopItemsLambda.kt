/*
 * Per-index row content for the loaded section. It holds the card width, the seller list and the
 * selection callback, and invoke draws the seller card at the given index at that width. It tags
 * the card with its list position and makes it clickable through KeywordClickAction, which is
 * built from the callback, the list, the index and 0.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.lambdas.KeywordClickAction
import com.zalvator.app.compose.lazyListItemPosition
import com.zalvator.data.data.remote.seller.recommended.RecommendedSellerResponse

class RecommendedShopItemsLambda (
    private val itemWidth   : Double,
    private val items       : List<RecommendedSellerResponse>,
    private val onItemSelected: (item: RecommendedSellerResponse, position:Int) -> Unit
) {

    /**
     * index must be below items.size, because items[index] is read directly.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        RecommendedShopItem(modifier = Modifier.width(itemWidth.dp).lazyListItemPosition(index).clickable(onClick = KeywordClickAction(onItemSelected, items, index, 0)::invoke),
            seller = items[index],
            scale  = itemWidth
        )
    }
}
