/*
 * Defines lazy-grid item content for loading states: a small shimmering placeholder card, and a
 * per-item product listing skeleton.
 */
package com.zalvator.app.compose.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.zalvator.app.R
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.valentinilk.shimmer.shimmer

/**
 * Passed to the Card as its content, so the card draws only its shape and background.
 */
private val listingViewEmptyLambda: @Composable ColumnScope.() -> Unit = {
    // Empty
}

/**
 * Shimmer comes before background, so the skeleton_foreground fill of the fixed 100 by 18 dp card
 * is what shimmers. The card corners are rounded at 8 dp.
 */
internal val shimmerItemLambda: @Composable LazyGridItemScope.() -> Unit = {
    Card(
        modifier = Modifier
            .size(100.dp, 18.dp)
            .shimmer(rememberDefaultShimmer())
            .background(color = colorResource(R.color.skeleton_foreground)),
        shape = RoundedCornerShape(8.dp),
        content = listingViewEmptyLambda,
    )
}

/**
 * The Int argument is ignored, so every grid item gets the same ProductListingSkeleton.
 */
internal val skeletonItemLambda: @Composable LazyGridItemScope.(Int) -> Unit = {
    ProductListingSkeleton()
}
