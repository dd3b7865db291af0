package com.zalvator.app.ui.home.foryou

import androidx.recyclerview.widget.RecyclerView
import com.zalvator.extension.px

class ForYouScrollListener(private val fragment: ForYouFragmentV2) : RecyclerView.OnScrollListener() {
    /**
     * Reports back-to-top visibility from the flag the most recent onScrolled left behind.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) { super.onScrollStateChanged(recyclerView, newState); fragment.mainPageViewModel.input.showBackToTop(fragment.shouldRefresh) }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Past 1000px: stays on while the depth grows by less than 60px, otherwise turns on only when scrolling up.
        val stateValue = fragment.scrollDepth; val thresholdDp = 60.px; fragment.scrollDepth += dy
        // Example: if the flag is on at 1500px and depth moves to 1570px, 1500+60 is not above
        // 1570, so it turns off. Anywhere at or under 1000px it is always off.
        fragment.shouldRefresh = fragment.scrollDepth > 1000.px && (if (fragment.shouldRefresh) stateValue + thresholdDp > fragment.scrollDepth else fragment.scrollDepth >= 1000.px && fragment.scrollDepth < stateValue)
    }
}
