package com.zalvator.app.util

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

// Given a LinearLayoutManager we will track the Scroll Position and detect when we have reached the end
// Calls onLoadMore so the new data can be loaded and appended accordingly
@StabilityInferred(parameters = 0)
abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener {
    // The minimum amount of items to have below our current scroll position
    // before loading more.
    // - Change this to adjust when a new page starts loading earlier.
    // - Increase value to load earlier (app may do too much read ahead).
    // - Decrease value to load later (scrolling may be blocked on long network request).
    private var visibleThreshold = 5

    // The current offset index of data you have loaded
    private var currentPage = 0
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    // Sets the starting page index
    private var startingPageIndex = 0

    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0

    // True if we are still waiting for the last set of data to load.
    private var loading = true

    /**
     * Only this constructor takes a custom threshold; grid ones always start from 5.
     */
    constructor(layoutManager: LinearLayoutManager, visibleThreshold: Int = 5) {
        this.mLayoutManager = layoutManager
        this.visibleThreshold = visibleThreshold
    }

    constructor(layoutManager: GridLayoutManager) {
        this.mLayoutManager = layoutManager
        // Threshold counts rows, not items: the default 5 with 3 spans becomes 15 items.
        visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: StaggeredGridLayoutManager) {
        this.mLayoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    // Defines the process for actually loading more data based on page
    abstract fun onLoadMore(
        page: Int,
        totalItemsCount: Int
    )

    override fun onScrolled(
        view: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        val totalItemCount = mLayoutManager.itemCount
        var lastVisibleItemPosition = 0
        when (mLayoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions =
                    (mLayoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(
                        null
                    )

                // Each span reports its own last visible position; the largest one marks how far
                // the user has scrolled.
                for (idx in lastVisibleItemPositions.indices) {
                    when (idx) {
                        0 -> {
                            lastVisibleItemPosition = lastVisibleItemPositions[idx]
                        }

                        else -> {
                            lastVisibleItemPosition = if (lastVisibleItemPositions[idx] > lastVisibleItemPosition) {
                                lastVisibleItemPositions[idx]
                            } else {
                                lastVisibleItemPosition
                            }
                        }
                    }
                }
            }

            is GridLayoutManager -> {
                lastVisibleItemPosition =
                    (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
            }

            is LinearLayoutManager -> {
                lastVisibleItemPosition =
                    (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        }

        // A smaller count than last seen means the list was cleared or replaced; restart paging
        // from the starting page and take the new count as the baseline.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            // An empty list is treated as waiting for its first page, so the first insert of items
            // clears loading below.
            if (totalItemCount == 0) {
                loading = true
            }
        }

        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the current page
        // number and total item count.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            // The page is advanced before the call, so with starting index 0 the first request is
            // for page 1.
            currentPage++
            onLoadMore(currentPage, totalItemCount)
            loading = true
        }
    }

    // Resets the page, the known item count and the loading flag
    fun resetState() {
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        loading = true
    }

    // Forgets the item count of the last load
    fun resetTotalItemCount() {
        // Clears the baseline but not the page or loading flag, so the next count above zero ends
        // a pending load.
        previousTotalItemCount = 0
    }
}
