/*
 * Draws one rounded Card, 100 by 18 dp, filled with the skeleton_foreground colour and animated by
 * the shimmer from rememberDefaultShimmer. Its body is cardContentLambda, which draws nothing.
 */
package com.zalvator.app.ui.product.lifestyle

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

@Composable
fun LazyGridItemScope.ShimmerCardItemComposable() {
    // The shimmer modifier comes before background in the chain, so its effect wraps the coloured
    // background drawn inside it.
    Card(
        modifier = Modifier
            .size(width = 100.dp, height = 18.dp)
            .shimmer(rememberDefaultShimmer())
            .background(colorResource(R.color.skeleton_foreground)),
        shape = RoundedCornerShape(8.dp),
        content = cardContentLambda
    )
}
