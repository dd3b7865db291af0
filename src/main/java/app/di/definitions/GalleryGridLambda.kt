/*
 * Fills a paged review gallery grid according to the paging load states, or creates a video player
 * view bound to a given player. In the grid branch the refresh state decides the layout: loading
 * shows one placeholder, an error adds nothing, and otherwise the loaded items are added. While
 * the next page loads, an append placeholder follows them.
 */
package app.di.definitions

import android.content.Context
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.zalvator.app.ui.review.gallery.GalleryReviewGridItem
import com.zalvator.app.ui.review.gallery.appendLoadingItemContent
import com.zalvator.app.ui.review.gallery.refreshLoadingItemContent

/**
 * Two callbacks in one class; [kind] 0 fills the gallery grid, any other value builds the video player view.
 */
public class AppGridLambda(
    val kind: Int,
    val target: Any,
    val payload: Any
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = input as LazyGridScope
                val gallery = target as LazyPagingItems<*>
                val refresh = gallery.loadState.refresh
                if (refresh is LoadState.Loading) {
                    // KoinDefinitionLambda kind 0 returns GridItemSpan(maxLineSpan), so the
                    // refresh placeholder takes a whole row.
                    scope.items(
                        count = 1,
                        span = KoinDefinitionLambda(0) as LazyGridItemSpanScope.(Int) -> GridItemSpan,
                        itemContent = refreshLoadingItemContent
                    )
                } else if (refresh !is LoadState.Error) {
                    // Items are added for the full itemCount; GalleryReviewGridItem receives the
                    // paging items and the payload callback to render and handle each cell.
                    scope.items(
                        count = gallery.itemCount,
                        itemContent = GalleryReviewGridItem(gallery, payload as Function2<Any?, Any?, Unit>)
                    )
                    // Checked after the items are added, so the append placeholder sits at the end
                    // of the grid.
                    if (gallery.loadState.append is LoadState.Loading) {
                        scope.items(
                            count = 1,
                            span = DefinitionDispatcher(0) as LazyGridItemSpanScope.(Int) -> GridItemSpan,
                            itemContent = appendLoadingItemContent
                        )
                    }
                }
                // The grid branch yields Unit, while the other branch yields the created view.
                Unit
            }

            else -> {
                input as Context
                // The argument is only cast-checked as a Context; the view is built from the
                // Context held in target and attached to the ExoPlayer passed as payload.
                val playerView = StyledPlayerView(target as Context)
                playerView.player = payload as ExoPlayer
                playerView
            }
        }
    }
}
