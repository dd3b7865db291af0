package com.zalvator.app.util.extensions

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.imageview.ShapeableImageView
import kotlin.math.abs

class AppBarOffsetListener(
    /** Image views to update when the app bar offset changes. */
    private val views: Array<ImageView>,
    /** Toolbar for check if scroll is in min height and max height as well. */
    private val toolbar: CollapsingToolbarLayout,
    /** Background and tint colors used when the toolbar is near its min height. */
    private val expandedColors: Pair<Int, Int>,
    /** Title shown near the toolbar's min height and hidden otherwise. */
    private val titleView: TextView?,
    /** Background and tint colors used otherwise. */
    private val collapsedColors: Pair<Int, Int>
) : AppBarLayout.OnOffsetChangedListener {
    /**
     * Both ratio and alpha are the scrolled fraction, 0 at fully expanded and 1 at fully
     * collapsed; for example, an offset of -150 on a range of 300 gives 0.5.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        views.forEach { view ->
            val ratio = abs(verticalOffset.toFloat() / appBarLayout!!.totalScrollRange)
            val alpha = abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange)

            // The first branch applies once the visible height drops below twice the minimum; e.g.
            // a height of 400, min 80 and offset -250 leaves 150, which is below 160.
            if (toolbar.height + verticalOffset < 2 * ViewCompat.getMinimumHeight(toolbar)) {
                // When toolbar is near its min height
                if (view is ShapeableImageView) {
                    view.setBackgroundColor(expandedColors.first)
                }
                view.alpha = alpha
                view.setColorFilter(expandedColors.second)
                titleView?.alpha = alpha
                titleView?.isVisible = true
                if (view.parent is View) {
                    (view.parent as View).backgroundTintList = ColorStateList.valueOf(expandedColors.first)
                }
            } else {
                // When toolbar is above that height
                if (view is ShapeableImageView) {
                    view.setBackgroundColor(collapsedColors.first)
                }
                // Outside that band the icons fade out as the bar collapses, the opposite of the
                // fade-in near the minimum.
                view.alpha = 1 - ratio
                view.setColorFilter(collapsedColors.second)
                titleView?.alpha = 1 - ratio
                titleView?.isVisible = false
                if (view.parent is View) {
                    (view.parent as View).backgroundTintList = ColorStateList.valueOf(collapsedColors.first)
                }
            }
        }
    }
}
