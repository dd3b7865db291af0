/*
 * Adds a touch listener that only observes events. On down it stops ancestors from intercepting.
 * On the first move with unequal horizontal and vertical travel, it fixes the direction. On up or
 * cancel, it lets ancestors intercept again.
 */
package com.zalvator.app.util.view

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Locks a drag to the direction it started in, so a nested list and the list around it do not
 * both scroll with one gesture.
 */
fun RecyclerView.enforceSingleScrollDirection() {
    addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        private var startX = 0f
        private var startY = 0f
        private var locked = false

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startX = e.x
                    startY = e.y
                    locked = false
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> if (!locked) {
                    val dx = abs(e.x - startX)
                    val dy = abs(e.y - startY)
                    // Equal travel, including none, leaves the direction open until a later move
                    // breaks the tie.
                    if (dx != dy) {
                        locked = true
                        val canScrollThisWay = if (dx > dy) rv.layoutManager?.canScrollHorizontally() == true
                        else rv.layoutManager?.canScrollVertically() == true
                        // The list keeps the gesture only if it can scroll the chosen way.
                        // Otherwise the parent may take it, so a vertical drag on a horizontal
                        // list is handed to the parent.
                        rv.parent?.requestDisallowInterceptTouchEvent(canScrollThisWay)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> rv.parent?.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false never consumes events, so the list still handles them itself.
            return false
        }
    })
}
