/*
 * Draws a shimmering square placeholder card whose side is chosen at random, used for loading
 * cells of the staggered grid.
 */
package com.zalvator.app.ui.ugc.hashtag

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
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import kotlin.random.Random

class RandomWidthSkeletonItem(
    private val shimmer: Shimmer,
) {
    @Composable
    operator fun invoke(scope: LazyStaggeredGridItemScope, index: Int) {
        // Random square size gives the loading grid a staggered look
        val dynamicWidth = Random.nextInt(20, 25) * 10
        // Random.nextInt(20, 25) excludes 25, so the side is 20 to 24 times 10, giving 200, 210,
        // 220, 230 or 240 dp; a new value is drawn whenever invoke runs. The card has no content,
        // so its look comes entirely from the modifier chain.
        Card(
            shape = RoundedCornerShape(size = 8.dp),
            modifier = Modifier
                .size(dynamicWidth.dp)
                .shimmer(shimmer)
                .background(
                    colorResource(id = R.color.skeleton_foreground)
                ),
        ) {
        }
    }
}
