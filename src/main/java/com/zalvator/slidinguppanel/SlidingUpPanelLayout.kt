/*
 * Lays out a content view and a bottom panel and moves the panel with a ViewDragHelper, tracking
 * its position as slideOffset: how far, as a fraction of slideRange, the panel's top sits above
 * its collapsed top. Touches go through onInterceptTouchEvent and onTouchEvent to the drag helper.
 * While the panel moves, DragCallback recomputes slideOffset, shifts the content for parallax and
 * notifies listeners. On release, the callback picks a resting offset, and computeScroll drives
 * the settle frame by frame. When the helper goes idle, the offset is mapped back to a PanelState.
 */
package com.zalvator.slidinguppanel

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.customview.widget.ViewDragHelper

/**
 * Holds two children: the main content, and a panel that slides up over it from the bottom. The
 * panel shows [panelHeight] pixels when collapsed, its full height when expanded and the
 * [anchorPoint] fraction of its slide range when anchored; a vertical drag moves it between those.
 * While the panel rises, the main content moves up by at most [parallaxOffset] pixels.
 */
class SlidingUpPanelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewGroup(context, attrs) {

    /**
     * The default is 68 dp in pixels. Changing it alters both the content's measured height and
     * slideRange, which is why it relayouts.
     */
    var panelHeight = (68 * resources.displayMetrics.density).toInt()
        set(value) {
            field = value
            requestLayout()
        }

    var parallaxOffset = 0
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Only values in (0, 1] are taken.
     */
    var anchorPoint = 1f
        set(value) {
            // Values outside (0, 1] are dropped without notice, so the anchor always lies between
            // the collapsed and expanded stops that onViewReleased uses.
            if (value > 0f && value <= 1f) field = value
        }

    private var state = PanelState.COLLAPSED
    /**
     * 0 is collapsed, 1 is expanded, and a negative value is hidden below the collapsed line.
     */
    private var slideOffset = 0f
    private var downY = 0f
    private val listeners = mutableListOf<PanelSlideListener>()
    private val dragHelper = ViewDragHelper.create(this, 0.5f, DragCallback())

    private val mainView: View? get() = getChildAt(0)
    private val panel: View? get() = getChildAt(1)
    /**
     * Coerced to at least 1 so the divisions in offsetOf and onViewPositionChanged never divide by
     * zero, for example when the panel is no taller than panelHeight or not yet measured.
     */
    private val slideRange: Int get() = ((panel?.measuredHeight ?: 0) - panelHeight).coerceAtLeast(1)

    var panelState: PanelState
        get() = state
        set(value) {
            // DRAGGING cannot be requested from outside, and asking for the current state does
            // nothing.
            if (value == PanelState.DRAGGING || value == state) return
            val panel = panel
            // With no laid-out panel there is nothing to animate, so only the offset is stored,
            // and the next onLayout places the panel from it.
            if (panel == null || !isLaidOut) {
                slideOffset = offsetOf(value)
                setState(value)
                requestLayout()
            } else if (dragHelper.smoothSlideViewTo(panel, panel.left, topFor(offsetOf(value)))) {
                setState(PanelState.DRAGGING)
                postInvalidateOnAnimation()
            }
        }

    fun addPanelSlideListener(listener: PanelSlideListener) {
        listeners.add(listener)
    }

    private fun offsetOf(state: PanelState) = when (state) {
        PanelState.EXPANDED -> 1f
        PanelState.ANCHORED -> anchorPoint
        // Hidden puts the panel's top at the bottom edge. With panelHeight 100 and slideRange 400
        // the offset is -0.25, and topFor(-0.25) adds 100 px to the collapsed top.
        PanelState.HIDDEN -> -panelHeight.toFloat() / slideRange
        else -> 0f
    }

    /**
     * Offset 0 gives the collapsed top, panelHeight above the bottom padding, and each unit of
     * offset raises the top by slideRange.
     */
    private fun topFor(offset: Float) = (height - paddingBottom - panelHeight - offset * slideRange).toInt()

    private fun setState(newState: PanelState) {
        if (newState == state) return
        val previous = state
        state = newState
        listeners.forEach { it.onPanelStateChanged(this, previous, newState) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
        val innerWidth = MeasureSpec.makeMeasureSpec(width - paddingLeft - paddingRight, MeasureSpec.EXACTLY)
        val innerHeight = height - paddingTop - paddingBottom
        // The content is made shorter by panelHeight so the collapsed panel strip never covers it.
        mainView?.measure(innerWidth, MeasureSpec.makeMeasureSpec(innerHeight - panelHeight, MeasureSpec.EXACTLY))
        panel?.let {
            // The panel's layout height picks its spec: match_parent fills the inner height,
            // wrap_content is capped by it, and a fixed size is used as given.
            val lp = it.layoutParams.height
            it.measure(
                innerWidth,
                when (lp) {
                    LayoutParams.MATCH_PARENT -> MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY)
                    LayoutParams.WRAP_CONTENT -> MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST)
                    else -> MeasureSpec.makeMeasureSpec(lp, MeasureSpec.EXACTLY)
                },
            )
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        mainView?.let { it.layout(paddingLeft, paddingTop, paddingLeft + it.measuredWidth, paddingTop + it.measuredHeight) }
        panel?.let {
            val top = topFor(slideOffset)
            it.layout(paddingLeft, top, paddingLeft + it.measuredWidth, top + it.measuredHeight)
        }
        applyParallax()
    }

    private fun applyParallax() {
        // Negative offsets (hidden) are clamped to 0 so the content never moves down. For example,
        // parallaxOffset 50 at offset 0.5 shifts the content up 25 px.
        mainView?.translationY = -parallaxOffset * slideOffset.coerceAtLeast(0f)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) downY = ev.y
        // Once expanded, a downward drag scrolls the panel's own list until that list is at its top.
        if (state == PanelState.EXPANDED && ev.y > downY && canScrollUp(panel, ev.x, ev.y)) {
            // Dropping any pending capture keeps the helper from taking over the gesture while the
            // inner list scrolls.
            dragHelper.cancel()
            return false
        }
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    private fun canScrollUp(view: View?, x: Float, y: Float): Boolean {
        // x and y are in the coordinates of the view's parent. The recursion shifts them into each
        // child's frame, adding the group's scroll.
        if (view == null || x < view.left || x >= view.right || y < view.top || y >= view.bottom) return false
        if (view.canScrollVertically(-1)) return true
        if (view !is ViewGroup) return false
        return (0 until view.childCount).any { canScrollUp(view.getChildAt(it), x - view.left + view.scrollX, y - view.top + view.scrollY) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // Claims the event stream only while a view is captured or the touch lands on the panel,
        // so touches on the content alone are not consumed here.
        return dragHelper.capturedView != null || dragHelper.isViewUnder(panel, event.x.toInt(), event.y.toInt())
    }

    override fun computeScroll() {
        // Each frame advances the settle animation and requests another frame until the animation
        // ends.
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }

    private inner class DragCallback : ViewDragHelper.Callback() {
        /**
         * Only the panel can be grabbed, and not while it is hidden.
         */
        override fun tryCaptureView(child: View, pointerId: Int) = child === panel && state != PanelState.HIDDEN

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) = setState(PanelState.DRAGGING)

        override fun getViewVerticalDragRange(child: View) = slideRange

        /**
         * topFor(1f) is the smaller, higher value, so a drag stays between expanded and collapsed;
         * the hidden position is reached only through panelState.
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int) = top.coerceIn(topFor(1f), topFor(0f))

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            // This is topFor solved for the offset, so positions and offsets convert back and
            // forth consistently.
            slideOffset = (height - paddingBottom - panelHeight - top).toFloat() / slideRange
            applyParallax()
            listeners.forEach { it.onPanelSlide(changedView, slideOffset) }
            invalidate()
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // A fling goes on to the next resting point in its direction; a slow release goes to the
            // nearest one.
            val stops = listOf(0f, anchorPoint, 1f)
            // A negative yvel means upward. At offset 0.3 with anchor 0.5, an upward fling goes to
            // 0.5 and a downward one to 0. A still release also goes to 0.5, since 0.2 is nearer
            // than 0.3.
            val target = when {
                yvel < 0 -> stops.firstOrNull { it > slideOffset } ?: 1f
                yvel > 0 -> stops.lastOrNull { it < slideOffset } ?: 0f
                else -> stops.minBy { Math.abs(it - slideOffset) }
            }
            dragHelper.settleCapturedViewAt(releasedChild.left, topFor(target))
            invalidate()
        }

        override fun onViewDragStateChanged(dragState: Int) {
            // Only the settled position sets the state, and any offset strictly between 0 and 1
            // maps to ANCHORED.
            if (dragState != ViewDragHelper.STATE_IDLE) return
            setState(
                when {
                    slideOffset >= 1f -> PanelState.EXPANDED
                    slideOffset == 0f -> PanelState.COLLAPSED
                    slideOffset < 0f -> PanelState.HIDDEN
                    else -> PanelState.ANCHORED
                },
            )
        }
    }
}
