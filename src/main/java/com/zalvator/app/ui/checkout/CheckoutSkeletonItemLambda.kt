package com.zalvator.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zalvator.app.ui.checkout.skeleton.CheckoutSkeleton

// Lazy list item shown while the checkout content is loading
internal val CheckoutSkeletonItemLambda = @Composable { _: LazyItemScope ->
    CheckoutSkeleton()
}
