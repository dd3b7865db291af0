package com.zalvator.app.compose.theme

import com.valentinilk.shimmer.defaultShimmerTheme

/**
 * The shimmer theme of the feed skeletons: the library's default.
 */
val shimmerTheme = defaultShimmerTheme
