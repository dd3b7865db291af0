package app.ui.handlers2

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.response
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.zalvator.app.ui.search.detail.SearchDetailActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.style.util.extension.requestFocusLastChar

/**
 * One object implements several callback interfaces; each override casts target to the type it
 * serves, so a mismatched target fails with ClassCastException only when that callback fires.
 */
class MultiCallbackAdapter(val target: Any) :
    ActivityResultCallback<ActivityResult>,
    CacheWriter.ProgressListener,
    SwipeRefreshLayout.OnRefreshListener,
    DoubleFunction {
    override fun invoke(x: Double): Double {
        val params = target as TransferParameters
        // Evaluates the parametric transfer curve with the parameters carried by target, for each
        // input x.
        return response(x, params.a, params.b, params.c, params.d, params.gamma)
    }

    override fun onActivityResult(result: ActivityResult) {
        val activity = target as SearchDetailActivity
        if (result.resultCode == RESULT_OK) {
            activity.binding.includeSearchBox.etSearch.setText(result.data?.getStringExtra("KEYWORD"))
            activity.binding.includeSearchBox.etSearch.requestFocusLastChar()
            // Remember the previous entry point so it can be restored when the result is cancelled
            activity.searchText = AnalyticsEventHelper.searchEventEntryPoint
            AnalyticsEventHelper.searchEventEntryPoint = "Search Enter Page"
        } else {
            // On cancel the entry point is restored only if one was stashed; a null searchText
            // leaves it unchanged.
            activity.searchText?.let {
                AnalyticsEventHelper.searchEventEntryPoint = it
            }
            activity.binding.includeSearchBox.etSearch.requestFocusLastChar()
        }
    }

    override fun onProgress(length: Long, bytesCached: Long, newBytesCached: Long) {
        val downloader = target as ProgressiveDownloader
        // With no listener attached there is nothing to report, so the percentage is not computed.
        val onDownloadProgress = downloader.progressListener ?: return
        // An unknown or zero length would make the division meaningless, so the unset percentage
        // is reported instead. Example: 250 of 1000 bytes cached gives 25.0.
        val percent = if (length == C.LENGTH_UNSET.toLong() || length == 0L) {
            C.PERCENTAGE_UNSET.toFloat()
        } else {
            bytesCached * 100.0f / length
        }
        onDownloadProgress.onProgress(length, bytesCached, percent)
    }

    override fun onRefresh() {
        val fragment = target as ShopFragment
        // Index and shown-event state are reset before reloading so the refreshed list starts from
        // scratch.
        fragment.tempLastIndex = 0
        ShopFragment.shownEvents.clear()

        fragment.headerAdapter.value.showLoader()
        fragment.secondBannerAdapter.value.showLoader()
        fragment.thirdBannerAdapter.value.showLoader()

        fragment.binding.rvShop.smoothScrollToPosition(0)
        fragment.resetScrollState()
        fragment.fetchAllData()

        // The running countdown is cancelled before the flash sale campaign is fetched again.
        fragment.viewModel.input.cancelCountDownTimerJob()
        fragment.viewModel.input.fetchFlashSaleCampaign()
    }
}
