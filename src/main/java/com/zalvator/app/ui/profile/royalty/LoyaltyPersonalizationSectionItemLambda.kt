package com.zalvator.app.ui.profile.royalty

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Lazy list item lambda that shows a skeleton placeholder item; the index is not used.
 */
internal object LoyaltyPersonalizationSectionItemLambda {

    /**
     * Takes the item index so it fits a lazy list items lambda, but every index renders the same
     * placeholder.
     */
    @Composable
    operator fun LazyItemScope.invoke(
        index: Int
    ) {
        RoyaltyPersonalizationInfoSkeletonItem()
    }
}
