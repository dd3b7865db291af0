/*
 * Handles three callbacks through one `fragment` field, cast per callback. It reports a released
 * DRM session to analytics, refreshes a trends landing fragment on swipe, and hides the profile's
 * product-review view after a successful activity result.
 */
package network.config

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.zalvator.app.databinding.FragmentProfileBinding
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.profile.ProfileFragment

// Each callback reads the field as the type it needs.
class RefreshResultCallback(
    val fragment: Any,
) : ListenerSet.Event<Any>, SwipeRefreshLayout.OnRefreshListener , ActivityResultCallback<ActivityResult> {

  override fun invoke(listener: Any) {
    (listener as AnalyticsListener).onDrmSessionReleased(fragment as AnalyticsListener.EventTime)
  }

  /**
   * The refresh work is left entirely to refreshContent.
   */
  override fun onRefresh() {
    (fragment as HomeTrendsLandingFragment).refreshContent()
  }

  override fun onActivityResult(result: ActivityResult) {
    // Only RESULT_OK hides composeProductReview; other results leave its visibility unchanged.
    if (result.resultCode == Activity.RESULT_OK) {
      ((fragment as ProfileFragment).binding as FragmentProfileBinding).composeProductReview.visibility = View.GONE
    }
  }
}
