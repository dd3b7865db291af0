/*
 * Wraps an AppBarLayout as a function of one Boolean that expands the bar for true and collapses
 * it for false.
 */
package com.zalvator.app.ui.product.detail

import com.google.android.material.appbar.AppBarLayout

class AppBarExpandReference(private val appBarLayout: AppBarLayout) : Function1<Boolean, Unit> {
    override fun invoke(expanded: Boolean) {
        appBarLayout.setExpanded(expanded)
    }
}
