/*
 * Adds one lazy-list item per element of `$item`, each drawn by RecentlyCategoryItemContent, which
 * receives `$dp`, the whole list and `$constraints` along with the item index.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zalvator.app.ui.home.foryou.viewholder.RecentlyCategoryItemContent

class RecentlyViewedRowBuilder(
  @JvmField val `$dp`: Double,
  @JvmField val `$item`: List<*>,
  @JvmField val `$constraints`: Function2<*, *, *>,
) : Function1<LazyListScope, Unit> {
  override fun invoke(content: LazyListScope) {
    val item = `$item`
    content.items(
      count = item.size,
      itemContent = composableLambdaInstance(-907087166, true, RecentlyCategoryItemContent(`$dp`, item, `$constraints`))
        as @Composable LazyItemScope.(Int) -> Unit,
    )
  }
}
