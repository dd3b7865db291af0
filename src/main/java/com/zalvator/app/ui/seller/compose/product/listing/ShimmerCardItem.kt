/*
 * Draws a small shimmering placeholder card as a lazy grid item, as a stateless object.
 */
package com.zalvator.app.ui.seller.compose.product.listing

import androidx.compose.foundation.background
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

internal object ShimmerCardItem {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // The card is a fixed 100 by 18 dp with 8 dp rounded corners and an empty content block,
        // so only its resource background and the remembered default shimmer show; the shimmer
        // comes before the background in the modifier chain.
        Card(
            modifier = Modifier
                .size(width = 100.dp, height = 18.dp)
                .shimmer(rememberDefaultShimmer())
                .background(colorResource(R.color.skeleton_foreground)),
            shape = RoundedCornerShape(8.dp)
        ) { }
    }
}
