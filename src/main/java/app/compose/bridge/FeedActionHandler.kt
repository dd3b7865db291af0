/*
 * Runs one of three single-argument actions chosen by kind, and each returns Unit. Kind 0 passes a
 * chosen filter option on to its callback. Kind 1 applies a bookmark result to a post and its
 * icon. Any other kind adds recommended hashtag items to a lazy list. The first and second fields
 * hold objects specific to each kind, and their types are checked only by casts at invoke time, so
 * a handler built with the wrong objects throws ClassCastException when it is called.
 */
package app.compose.bridge

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import com.zalvator.app.ui.ugc.listing.FeedItemsDefault1
import com.zalvator.app.ui.ugc.listing.FeedItemsDefault3
import com.zalvator.app.ui.ugc.listing.FeedItemsDefault4
import com.zalvator.app.ui.ugc.listing.UGCPostListingComposeActivity
import com.zalvator.app.ui.ugc.listing.viewmodel.RecommendedHashtagUiState
import com.zalvator.model.model.idea.content.PostSimilarModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel

internal class FeedActionHandler(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Any kind other than 0 or 1, not only 2, takes the hashtag branch.
        when (kind) {
            0 -> { // product filter selected
                // The Boolean is only cast and never read, but a value that is not a Boolean still
                // throws here.
                value as Boolean
                @Suppress("UNCHECKED_CAST")
                val onProductFilterSelected = first as (ProductSearchFilterModel.Options) -> Unit
                val selectedOption = second as ProductSearchFilterModel.Options
                onProductFilterSelected(selectedOption)
                return Unit
            }
            1 -> { // bookmark result
                val saved = value as Boolean
                val post = first as PostSimilarModel
                val ivBookmark = second as AppCompatImageView

                // The model flag and the icon both come from the same result, so the post and its
                // image stay in step.
                post.isSavedInMyIdea = saved

                ivBookmark.setImageResource(
                    if (saved) com.zalvator.di.R.drawable.ic_bookmark_active
                    else com.zalvator.di.R.drawable.ic_bookmark
                )
                return Unit
            }
            else -> { // 2: setContent recommended hashtag
                val scope = value as LazyListScope
                val uiState = first as State<*>
                val activity = second as UGCPostListingComposeActivity

                // Any state other than Success gives null here, including a null state value, so
                // no items are added.
                val state = uiState.value as? RecommendedHashtagUiState.Success
                val hashtags = state?.hashtags

                // Hashtags with a null name are dropped before counting, so three hashtags with
                // one unnamed give two items.
                hashtags?.let { list ->
                    val tagNames = list.mapNotNull { it.hashtagName }

                    scope.items(
                        count = tagNames.size,
                        key = null,
                        contentType = FeedItemsDefault3(FeedItemsDefault1, tagNames),
                        itemContent = { index -> FeedItemsDefault4(tagNames, state, activity).Content(index) }
                    )
                }
                return Unit
            }
        }
    }

}
