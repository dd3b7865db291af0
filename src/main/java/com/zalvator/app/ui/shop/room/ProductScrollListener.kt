/*
 * On every scroll it restarts the activity's countdown timer, then checks whether any visible
 * position has the view type of the popular-product row. The check runs only while
 * popularProductVisible is false, so once the row is seen the flag stays true.
 */
package com.zalvator.app.ui.shop.room

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R

class ProductScrollListener(private val activity: RoomActivity, private val layoutManager: GridLayoutManager) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Stop, reset and start run in this order so the countdown starts again from the beginning
        // on each scroll event.
        activity.countDownTimer.run {
            stop()
            reset()
            start()
        }
        val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPos = layoutManager.findLastVisibleItemPosition()
        if (!activity.popularProductVisible && firstVisibleItemPos != RecyclerView.NO_POSITION) {
            // Positions are -1 when nothing is visible, so the check is skipped and the flag stays
            // false.
            activity.popularProductVisible = (firstVisibleItemPos..lastVisibleItemPos).map {
                // The row is matched by the same skeleton layout id that RoomActivity passes to
                // HorizontalWrapperAdapter.
                activity.concatAdapter.getItemViewType(it) == R.layout.view_idea_board_detail_skeleton
            }.contains(true)
        }
    }
}
