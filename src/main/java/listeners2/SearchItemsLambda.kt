/*
 * A single Function1 that acts either as a hashtag click handler or as a lazy-list content
 * builder, chosen by kind. The target, the payload and the call argument are cast to the types
 * each branch needs.
 */
package listeners2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import com.zalvator.app.compose.filter.FilterSelectedChip
import com.zalvator.app.ui.search.result.detail.viewholder.SearchResultHashtagViewHolder
import com.zalvator.model.model.detail.SearchHashtagModel

// kind 0: hashtag click; any other kind: row content of the selected filters
public class SearchItemsLambda(
  private val kind: Int,
  private val target: Any?,
  private val payload: Any?,
) : Function1<Any?, Unit> {
  override operator fun invoke(arg: Any?) {
    when (kind) {
      // The click branch ignores the call argument and passes the payload model on.
      0 -> (target as SearchResultHashtagViewHolder).onItemClick.invoke(payload as SearchHashtagModel)
      else -> {
        val scope = arg as LazyListScope
        @Suppress("UNCHECKED_CAST")
        val list = (target as State<List<Any?>>).value
        @Suppress("UNCHECKED_CAST")
        val onItemClick = payload as (Any?) -> Unit
        scope.items(list) { item ->
          FilterSelectedChip(item, onItemClick)
        }
      }
    }
  }
}
