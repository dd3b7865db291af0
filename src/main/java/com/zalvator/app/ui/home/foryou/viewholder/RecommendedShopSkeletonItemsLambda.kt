/*
 * Per-index skeleton row content that holds only a card width and draws one placeholder card of
 * that width; every index gives the same card.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class RecommendedShopSkeletonItemsLambda (
    private val itemWidth   : Double
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        RecommendedShopSkeleton(modifier = Modifier.width(itemWidth.dp), itemWidth = itemWidth)
    }
}
