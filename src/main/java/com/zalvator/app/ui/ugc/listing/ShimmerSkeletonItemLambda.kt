package com.zalvator.app.ui.ugc.listing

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

// Shimmering skeleton card of random size shown while posts are loading
internal val ShimmerSkeletonItemLambda: @Composable LazyStaggeredGridItemScope.(Int) -> Unit = {
    val shape = RoundedCornerShape(8.dp)
    Card(
        modifier = Modifier
            .size(
                (Random.nextInt(20, 25) * 10).dp
            )
            .shimmer(rememberDefaultShimmer())
            .background(colorResource(R.color.skeleton_foreground)),
        shape = shape,
        content = CardEmptyContentLambda
    )
}
