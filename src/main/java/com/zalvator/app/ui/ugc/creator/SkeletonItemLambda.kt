/*
 * Renders one loading placeholder for a staggered grid: a shimmering card with rounded corners, a
 * skeleton background colour and an empty body.
 */
package com.zalvator.app.ui.ugc.creator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.valentinilk.shimmer.shimmer
import kotlin.random.Random

object SkeletonItemLambda {
    @Composable
    public operator fun LazyStaggeredGridItemScope.invoke() {
        val shape = RoundedCornerShape(8.dp)
        // The side length is a random 20 to 24 times 10, so 200 to 240 dp; 22, for example, gives
        // 220 dp. It is not remembered, so a new value is drawn on each composition.
        Card(
            shape = shape,
            modifier = Modifier
                .size((Random.nextInt(20, 25) * 10).dp)
                .shimmer(rememberDefaultShimmer())
                .background(color = colorResource(R.color.skeleton_foreground)),
        ) {
            // Runs CardContentLambda's ColumnScope extension inside the card's scope, which adds
            // nothing.
            with(CardContentLambda) { this@Card.invoke() }
        }
    }
}
