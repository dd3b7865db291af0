/*
 * Gives this file a private alias for the shared placeholder cell lambda, without creating a new
 * lambda.
 */
package com.zalvator.app.ui.seller.compose.idea

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable

private val sellerIdeaItemLambda: @Composable LazyStaggeredGridItemScope.(Int) -> Unit =
    SellerIdeaItemBackground.lambdaInstance
