/*
 * Combines three callbacks over one `owner` field. One reports the start of a seek to analytics.
 * One handles activity results: `type` 1 finishes an order-detail host with the result, and any
 * other type refreshes the selected row of a video listing. One turns hashtag text changes into
 * hashtag suggestion requests on the UGC post view model.
 */
package network.config

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.dravilor.appcompat.socialview.widget.SocialView
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.idea.videolisting.IdeaVideoListingActivity
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.ugc.create.CreateUGCPostActivity

// Each callback reads the owner as the type it needs; type selects the activity result handling.
class SocialViewCallbacks(
    val owner: Any,
    val type: Int,
) : ListenerSet.Event<Any>, ActivityResultCallback<ActivityResult>, SocialView.OnChangedListener {

  override fun invoke(listener: Any) {
    (listener as AnalyticsListener).onSeekStarted(owner as AnalyticsListener.EventTime)
  }

  override fun onActivityResult(result: ActivityResult) {
    // Example: type 1 acts only on RESULT_OK, while type 0 refreshes the row whatever the result
    // code is.
    when (type) {
        1 -> {
            if (result.resultCode == Activity.RESULT_OK) {
                // Typed as BaseFragment to reach fragmentActivity.
                val fragment: BaseFragment<*> = owner as MyOrderDetailFragment
                fragment.fragmentActivity.run {
                    // Forwards the returned data with RESULT_OK to the caller and then finishes
                    // the host activity.
                    setResult(Activity.RESULT_OK, result.data)
                    finish()
                }
            }
        }
      else -> {
        val llVideoPlayer = owner as IdeaVideoListingActivity
        // Only the item at selectedPosition is rebound; other rows are left as they are.
        llVideoPlayer.feedAdapter.notifyItemChanged(llVideoPlayer.selectedPosition)
      }
    }
  }

  /**
   * The whole changed text is used as the hashtag query.
   */
  override fun onChanged(view: SocialView, value: CharSequence) {
    (owner as CreateUGCPostActivity).viewModel.input.fetchSuggestedHashtag(
      value.toString())
  }
}
