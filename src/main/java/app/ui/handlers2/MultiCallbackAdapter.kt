/*
 * One object serves two callbacks whose target types differ: target must be a SearchDetailActivity
 * for activity results and a ShopFragment for swipe refresh. A result restores the search box and
 * swaps the shared search entry point. A refresh resets the shop page and refetches all its data.
 */
package app.ui.handlers2

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.style.util.extension.requestFocusLastChar

class MultiCallbackAdapter(val target: Any) :
    ActivityResultCallback<ActivityResult>,
    SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(result: ActivityResult) {
        val activity = target as SearchDetailActivity
        // On RESULT_OK the box gets the "KEYWORD" extra, which is null if the intent or the extra
        // is missing, and the cursor moves to the end.
        if (result.resultCode == RESULT_OK) {
            activity.binding.includeSearchBox.etSearch.setText(result.data?.getStringExtra("KEYWORD"))
            activity.binding.includeSearchBox.etSearch.requestFocusLastChar()
            // Remember the previous entry point so it can be restored when the result is cancelled
            activity.searchText = AnalyticsEventHelper.searchEventEntryPoint
            AnalyticsEventHelper.searchEventEntryPoint = "Search Enter Page"
        } else {
            // On any other result the entry point is restored only when a previous value was
            // saved, and focus returns to the end of the text.
            activity.searchText?.let {
                AnalyticsEventHelper.searchEventEntryPoint = it
            }
            activity.binding.includeSearchBox.etSearch.requestFocusLastChar()
        }
    }

    override fun onRefresh() {
        val fragment = target as ShopFragment
        // shownEvents is reached through the class rather than the instance, so clearing it
        // affects every ShopFragment. It is cleared here so that events can be recorded again
        // after the reload.
        fragment.tempLastIndex = 0
        ShopFragment.shownEvents.clear()

        fragment.headerAdapter.value.showLoader()
        fragment.secondBannerAdapter.value.showLoader()
        fragment.thirdBannerAdapter.value.showLoader()

        fragment.binding.rvShop.smoothScrollToPosition(0)
        fragment.resetScrollState()
        fragment.fetchAllData()

        // The running countdown job is cancelled before the flash-sale campaign is fetched again.
        fragment.viewModel.input.cancelCountDownTimerJob()
        fragment.viewModel.input.fetchFlashSaleCampaign()
    }
}
