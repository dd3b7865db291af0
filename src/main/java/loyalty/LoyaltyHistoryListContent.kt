/*
 * Builds the loyalty point-history lazy list from the refresh state of a paging source. While
 * refreshing, it shows three fixed rows. On failure it adds no rows and instead sets one of two
 * shared flags: not-found for an HTTP 404, error for everything else. Otherwise it renders every
 * loaded item and appends one trailing row while the next page loads.
 */
package loyalty

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.zalvator.app.ui.loyalty.history.`ComposableSingletons$LoyaltyPointHistoryComposeActivityKt`
import com.zalvator.app.ui.loyalty.history.PointHistoryItemsRenderer
import retrofit2.HttpException

class LoyaltyHistoryListContent(
  private val pagingItems: LazyPagingItems<*>,
  private val notFoundState: MutableState<Boolean>,
  private val errorState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    when (pagingItems.loadState.refresh) {
      is LoadState.Loading -> {
        scope.items(
          count = 3,
          itemContent = `ComposableSingletons$LoyaltyPointHistoryComposeActivityKt`.`lambda$883344920`
        )
      }
      is LoadState.Error -> {
        val throwable = (pagingItems.loadState.refresh as LoadState.Error).error
        // Non-HTTP failures are shown as errors.
        if (throwable is HttpException) {
          // A 404 means there is no history yet; other HTTP codes are shown as errors
          if (throwable.code() == 404) {
            // These flags are only ever set to true in this class; nothing here clears them.
            notFoundState.value = true
          } else {
            errorState.value = true
          }
        } else {
          errorState.value = true
        }
      }
      else -> {
        // Example: 20 loaded items with append Loading give 21 rows; once append is no longer
        // Loading, 20 rows.
        scope.items(
          count = pagingItems.itemCount,
          itemContent = PointHistoryItemsRenderer(pagingItems)
        )
        if (pagingItems.loadState.append is LoadState.Loading) {
          scope.item(
            content = `ComposableSingletons$LoyaltyPointHistoryComposeActivityKt`.`lambda$1425425331`
          )
        }
      }
    }
  }
}
