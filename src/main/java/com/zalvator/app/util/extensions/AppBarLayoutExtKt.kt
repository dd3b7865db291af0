/*
 * Keeps icon colours, and optionally a title, in step with how far the app bar is collapsed. It
 * does this by registering an AppBarOffsetListener that receives the views and both colour pairs.
 */
package com.zalvator.app.util.extensions

import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.Pair

fun AppBarLayout.changeIconColorWhenCollapse(
    layoutCollapsingToolbar: CollapsingToolbarLayout,
    expandColors: Pair<Int, Int>,
    collapseColors: Pair<Int, Int>,
    imageViews: Array<ImageView>,
    changedTitle: TextView? = null
) {
    // Each call registers another listener, and nothing here removes it.
    AppBarOffsetListener(
        views = imageViews,
        toolbar = layoutCollapsingToolbar,
        collapsedColors = collapseColors,
        titleView = changedTitle,
        expandedColors = expandColors
    ).also { listener ->
        addOnOffsetChangedListener(listener)
    }
}
