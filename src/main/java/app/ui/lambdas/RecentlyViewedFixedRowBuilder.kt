/*
 * Adds a fixed count of three skeleton items to a lazy list, each drawn by
 * RecentlyCategorySkeletonItemContent with the same `$dp`, so the count never depends on any data.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zalvator.app.ui.home.foryou.viewholder.RecentlyCategorySkeletonItemContent

class RecentlyViewedFixedRowBuilder(
  @JvmField val `$dp`: Double,
) : Function1<LazyListScope, Unit> {
  override fun invoke(content: LazyListScope) {
    content.items(
      count = 3,
      itemContent = composableLambdaInstance(341073237, true, RecentlyCategorySkeletonItemContent(`$dp`))
        as @Composable LazyItemScope.(Int) -> Unit,
    )
  }
}
