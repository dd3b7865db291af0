/*
 * Wraps this package's composables as stored lambdas whose receivers match the content slots of
 * Icon, Card and lazy grid items.
 */
package com.zalvator.app.ui.product.lifestyle

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

val backIconLambda = @Composable { BackIconComposable() }
val cardContentLambda: @Composable ColumnScope.() -> Unit = { CardContentComposable() }
val shimmerCardItemLambda: @Composable LazyGridItemScope.() -> Unit = { ShimmerCardItemComposable() }
/**
 * The Int argument is never read, so every call draws the same skeleton.
 */
val skeletonItemLambda: @Composable LazyGridItemScope.(Int) -> Unit = { SkeletonItemComposable() }
