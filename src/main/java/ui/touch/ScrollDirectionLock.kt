/*
 * Stops a drag on a RecyclerView that scrolls on one axis when the finger moved mostly along the
 * other axis. Touch events record the pointer's offset from its down point until dragging begins,
 * and the change from idle to dragging then compares those offsets. An instance therefore has to
 * be added both as a scroll listener and as an item touch listener. It never intercepts, so
 * touches keep flowing to the list and its items.
 */
package ui.touch

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

internal class ScrollDirectionLock : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var activePointerId = 0
    private var lastTouchX = 0
    private var lastTouchY = 0
    private var deltaX = 0
    private var deltaY = 0
    
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val previousState = scrollState
        scrollState = newState
        
        if (previousState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // Lock direction when scrolling starts
            recyclerView.layoutManager?.let { layoutManager ->
                val canScrollHorizontally = layoutManager.canScrollHorizontally()
                val canScrollVertically = layoutManager.canScrollVertically()
                
                // Acts only when exactly one axis scrolls. A tie such as deltaX 5 and deltaY -5
                // never stops the scroll.
                if (canScrollHorizontally != canScrollVertically) {
                    // Stop a drag that mostly goes across the only scrollable axis
                    if (canScrollHorizontally && abs(deltaY) > abs(deltaX) ||
                        canScrollVertically && abs(deltaX) > abs(deltaY)
                    ) {
                        recyclerView.stopScroll()
                    }
                }
            }
        }
    }
    
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = e.getPointerId(0)
                // Adding 0.5 before toInt rounds non-negative coordinates to the nearest pixel;
                // for example, 10.6 becomes 11.
                lastTouchX = (e.x + 0.5f).toInt()
                lastTouchY = (e.y + 0.5f).toInt()
            }
            
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(activePointerId)
                // findPointerIndex returns -1 once the tracked pointer is gone from the event.
                // Offsets stop updating once dragging starts. Example: down at (100, 100) and a
                // move to (103, 130) give deltaX 3 and deltaY 30, which stops a horizontal list.
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    val x = (e.getX(index) + 0.5f).toInt()
                    val y = (e.getY(index) + 0.5f).toInt()
                    deltaX = x - lastTouchX
                    deltaY = y - lastTouchY
                }
            }
            
            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = e.actionIndex
                activePointerId = e.getPointerId(actionIndex)
                lastTouchX = (e.getX(actionIndex) + 0.5f).toInt()
                lastTouchY = (e.getY(actionIndex) + 0.5f).toInt()
            }
        }
        return false
    }
    
    /**
     * RecyclerView routes events here only after onInterceptTouchEvent returns true, and this
     * class never returns true.
     */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // No-op
    }
    
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // No-op
    }
}
