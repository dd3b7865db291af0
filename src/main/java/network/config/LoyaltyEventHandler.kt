/*
 * Offers three callbacks over one `owner` field, cast per callback. `type` matters only for the
 * player event: 0 sends DRM-keys-restored, and anything else sends a player-error change. An
 * activity result reloads a product detail screen on success. A swipe-refresh re-fetches loyalty
 * landing details.
 */
package network.config

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.exoplayer2.PlaybackInfo
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment

// Each callback reads the owner as the type it needs; type selects the player event.
class LoyaltyEventHandler(
    val owner: Any,
    val type: Int,
) : ListenerSet.Event<Any>, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {

  override fun invoke(listener: Any) {
    // Example: type 0 needs an EventTime owner; type 1 or −1 needs a PlaybackInfo and passes its
    // playbackError, which may be null.
    when (type) {
      0 -> (listener as AnalyticsListener).onDrmKeysRestored(owner as AnalyticsListener.EventTime)
      else -> (listener as Player.Listener).onPlayerErrorChanged((owner as PlaybackInfo).playbackError)
    }
  }

  override fun onActivityResult(result: ActivityResult) {
    // Only RESULT_OK triggers the reload; cancelled results are ignored.
    if (result.resultCode == Activity.RESULT_OK) {
      (owner as ProductDetailFragment).reloadAfterResult()
    }
  }

  /**
   * Each pull-to-refresh asks the landing view model to fetch details again.
   */
  override fun onRefresh() {
    (owner as LoyaltyLandingActivity).viewModel.input.fetchDetail()
  }
}
