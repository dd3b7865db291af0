/*
 * While the activity is resumed, reports each post in the visible range of its layout manager as
 * viewed, once the range has settled.
 */
package wd

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvator.app.ui.ugc.detail.UGCPostDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

class ActivityLoadCoroutine(
    val activity: UGCPostDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels this block when the activity drops below RESUMED and restarts
        // it on return.
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ImpressionFlowCollector(activity).invoke(this)
        }
    }

    class ImpressionFlowCollector(
        val activity: UGCPostDetailActivity
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            // layoutManager must be set before resume or the !! throws; debounce(3000L) emits a
            // range only after three seconds without a newer one, and collectLatest cancels an
            // unfinished send when a newer range arrives.
            activity.trackImpression(activity.layoutManager!!)
                .debounce(3000L)
                .collectLatest(ImpressionEventSender(activity))
        }

        class ImpressionEventSender(
            val activity: UGCPostDetailActivity
        ) : suspend (IntRange) -> Unit {

            override suspend fun invoke(range: IntRange) {
                activity.findImpressedPosts(range).forEach { (position, post) ->
                    activity.viewModel.input.sendEventPostViewed(
                        position,
                        post,
                        "Similar UGC Post Suggestion"
                    )
                }
            }

        }
    }


}
