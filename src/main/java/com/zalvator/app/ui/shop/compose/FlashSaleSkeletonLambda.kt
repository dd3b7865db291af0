/*
 * Calls FlashSaleProductCardSkeleton for each lazy item, ignoring the Int index argument.
 */
package com.zalvator.app.ui.shop.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val FlashSaleSkeletonLambda: @Composable LazyItemScope.(Int) -> Unit = {
    FlashSaleProductCardSkeleton()
}
