/*
 * Serves three unrelated callbacks from one owner object: a colour transfer function, an activity
 * result handler and a swipe-to-refresh listener. Each callback casts owner to the type it needs,
 * so a call only works through the interface whose expected type matches owner. The result path
 * refetches posts after a deletion or a creation, and the refresh path resets tracking state
 * before reloading.
 */
package app.ui.callbacks3

import android.app.Activity
import android.graphics.ColorSpace
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import colorspace.ColorSpaceHelper
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.home.foryou.ForYouInitViewPostDelayed
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R

class TrendsResultRefreshListener(val owner: Any): SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult>, DoubleFunction {


    /**
     * Applies the transfer function that ColorSpaceHelper returns for the Rgb owner to p1.
     */
    override fun invoke(p1: Double): Double {
        //<editor-fold desc="ColorSpace.Rgb">
        return ColorSpaceHelper.transferFunction(owner as ColorSpace.Rgb).applyAsDouble(p1)
        //</editor-fold>
    }

    override fun onActivityResult(result: ActivityResult) {
        //<editor-fold desc="HomeTrendsLandingFragment">
        if (result.resultCode == Activity.RESULT_OK) {
            // The two extras are handled independently. A result carrying both a deletion flag and
            // a created post id shows the snackbar, opens the post detail and fetches posts twice.
            result?.data?.let {  intent ->
                val target = owner as HomeTrendsLandingFragment
                // A missing extra defaults to false, so its absence counts as no deletion.
                if (intent.getBooleanExtra("HAS_DELETED", false)) {
                    target.requireActivity().snackbarPositive(target.getString(R.string.ugc_delete_post_success))
                    target.homeTrendsLandingViewModel.input.fetchUGCPost(target.ugcPostFilter)
                }
                // A null post id skips both the navigation and the refetch.
                intent.getStringExtra("CREATED_POST_ID")?.let {  postId ->
                    target.appRoutable.toUGCPostDetail(target.requireActivity(), postId)
                    target.homeTrendsLandingViewModel.input.fetchUGCPost(target.ugcPostFilter)
                }
            }
        }
        //</editor-fold>
    }

    override fun onRefresh() {
        //<editor-fold desc="ForYouFragmentV2">
        val target = owner as ForYouFragmentV2
        // Resets the last index and clears the impression map before refreshData, so state from
        // the previous list is not carried into the refreshed one.
        target.tempLastIndex = 0
        target.impressionMap.clear()
        target.forYouViewModelV2.input.refreshData()
        // ForYouInitViewPostDelayed runs on layoutRefresh 1,000 ms after the refresh starts,
        // whether or not new data has arrived by then.
        target.binding.layoutRefresh.postDelayed(ForYouInitViewPostDelayed( target), 1_000L)
        //</editor-fold>
    }
}
