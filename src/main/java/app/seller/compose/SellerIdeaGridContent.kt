/*
 * Fills the seller idea staggered grid based on the paging refresh state. An error sets one of two
 * MutableState flags, loading shows ten placeholder cells, and any other state renders one
 * IdeaItemContent per loaded item, keyed by the paging item key. The same flags, items, impression
 * state, view model and retry are passed to each item's content.
 */
package app.seller.compose

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

import com.zalvator.app.compose.ImpressionState
import com.zalvator.app.ui.seller.compose.idea.`ComposableSingletons$SellerIdeaScreenKt`
import com.zalvator.app.ui.seller.compose.idea.IdeaItemContent
import com.zalvator.app.ui.seller.compose.idea.viewmodel.SellerIdeaComposeViewModel
import com.zalvator.model.model.idea.content.IdeaPostModel

import kotlin.Unit

import retrofit2.HttpException

class SellerIdeaGridContent(val errorState: MutableState<Boolean>, val errorMessage: MutableState<Boolean>, val items: LazyPagingItems<IdeaPostModel>, val impressionState: ImpressionState, val viewModel: SellerIdeaComposeViewModel, val retry: Function1<*, *>): Function1<Any, Any?> {
    override fun invoke(it: Any): Any? {
        it as LazyStaggeredGridScope
        val refresh = items.loadState.refresh
        when(refresh) {
            is LoadState.Error -> {
                // This branch adds no grid items. An HttpException sets errorState, while any
                // other error sets errorMessage only when itemCount is 0, so an error with items
                // already loaded changes no flag.
                if (refresh.error is HttpException) {
                    errorState.value = true
                } else if (items.itemCount == 0) {
                    errorMessage.value = true
                }
            }
            is LoadState.Loading -> {
                // Placeholder count stays at 10 whatever itemCount is while refreshing.
                it.items(
                    count = 10,
                    itemContent = `ComposableSingletons$SellerIdeaScreenKt`.INSTANCE.`getLambda$_462759566$app_prodRelease`()
                )
            }
            else -> {
                // Stable keys from itemKey keep each item's identity when pages load or items
                // shift.
                it.items(
                    count = items.itemCount,
                    key = items.itemKey(),
                    itemContent = composableLambdaInstance(
                        295744018,
                        true,
                        IdeaItemContent(errorMessage, errorState, items, impressionState, viewModel, retry)
                    )
                )
            }
        }
        return Unit
    }
}
