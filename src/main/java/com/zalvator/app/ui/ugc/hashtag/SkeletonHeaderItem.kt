/*
 * Draws the loading placeholder for the feed header as two shimmering bars stacked at the top
 * start, in place of the title line and the post-count line.
 */
package com.zalvator.app.ui.ugc.hashtag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer

class SkeletonHeaderItem(
    private val shimmer: Shimmer,
) {
    @Composable
    operator fun invoke(scope: LazyStaggeredGridItemScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            // The 156x20dp bar takes the title's place. Shimmer comes before background in the
            // chain, so the shimmer effect also covers the skeleton color drawn after it.
            Card(
                shape = RoundedCornerShape(size = 4.dp),
                modifier = Modifier
                    .size(156.dp, 20.dp)
                    .shimmer(shimmer)
                    .background(
                        colorResource(id = R.color.skeleton_foreground)
                    ),
            ) {
            }
            // The 120x18dp bar takes the count's place, and its 18dp height equals the count
            // text's 18sp line height at default font scale. Because the top padding follows size
            // and background in the chain, it insets the card's empty content inside the 18dp box.
            Card(
                shape = RoundedCornerShape(size = 4.dp),
                modifier = Modifier
                    .size(120.dp, 18.dp)
                    .shimmer(shimmer)
                    .background(
                        colorResource(id = R.color.skeleton_foreground)
                    )
                    .padding(top = 8.dp),
            ) {}
        }
    }
}
