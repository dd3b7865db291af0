package com.zalvator.app.compose.theme

import androidx.compose.runtime.Composable
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer

/**
 * The shimmer shared by skeleton placeholders: the library's default theme over each view's own
 * bounds.
 */
@Composable
fun rememberDefaultShimmer(): Shimmer = rememberShimmer(ShimmerBounds.View)
