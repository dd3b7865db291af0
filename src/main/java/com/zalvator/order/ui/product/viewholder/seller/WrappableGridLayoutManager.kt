/*
 * Measures a RecyclerView grid so that it wraps its items in a single line. The span count is set
 * to the item count, and each item is fetched from the recycler and measured. The item sizes are
 * summed along the first row and the first column. Any dimension whose spec is EXACTLY takes the
 * spec size instead. The result is kept in measuredWidth and measuredHeight before being passed to
 * setMeasuredDimension.
 */
package com.zalvator.order.ui.product.viewholder.seller

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrappableGridLayoutManager protected constructor(context: Context) : GridLayoutManager(context, 1) {

    /**
     * Holds the last measured size and is reset to zero at the start of each onMeasure pass.
     */
    var measuredWidth = 0
    var measuredHeight = 0

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        // The span count follows the item count, so every item lands in one row or one column. An
        // empty adapter still gets a span count of 1.
        var gridHeight: Int = itemCount
        if (gridHeight <= 0) {
            gridHeight = 1
        }
        if (spanCount != gridHeight) {
            spanCount = gridHeight
        }
        val heightMode = View.MeasureSpec.getMode(heightSpec)
        val heightSize = View.MeasureSpec.getSize(heightSpec)
        val widthMode = View.MeasureSpec.getMode(widthSpec)
        val widthSize = View.MeasureSpec.getSize(widthSpec)

        measuredWidth = 0
        measuredHeight = 0
        for (position in 0 until itemCount) {
            val wSpec = View.MeasureSpec.makeMeasureSpec(position, View.MeasureSpec.UNSPECIFIED)
            val hSpec = View.MeasureSpec.makeMeasureSpec(position, View.MeasureSpec.UNSPECIFIED)
            var childWidth = 0
            var childHeight = 0
            try {
                val view: View? = recycler.getViewForPosition(position)
                if (view != null) {
                    val layout = view.layoutParams as RecyclerView.LayoutParams
                    view.measure(
                        ViewGroup.getChildMeasureSpec(
                            wSpec,
                            paddingLeft + paddingRight,
                            layout.width
                        ),
                        ViewGroup.getChildMeasureSpec(
                            hSpec,
                            paddingTop + paddingBottom,
                            layout.height
                        )
                    )
                    childWidth = view.measuredWidth
                    childHeight = view.measuredHeight
                }
            } catch (e: Exception) {
            }
            // With 3 items in vertical orientation the span count is 3. Only position 0 adds to
            // the height, while positions 0 to 2 all add their widths, giving one row as wide as
            // all items together. Horizontal orientation swaps the two axes.
            if (orientation == HORIZONTAL) {
                if (position % spanCount == 0) {
                    measuredWidth += childWidth
                }
                if (position < spanCount) {
                    measuredHeight += childHeight
                }
            } else {
                if (position % spanCount == 0) {
                    measuredHeight += childHeight
                }
                if (position < spanCount) {
                    measuredWidth += childWidth
                }
            }
        }
        // A dimension fixed by the parent ignores the summed child sizes.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            measuredWidth = widthSize
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            measuredHeight = heightSize
        }
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

}
