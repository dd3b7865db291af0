/*
 * Adapts activity.invalidateAnchor into a function that takes a map of String keys to Boolean
 * values and passes that map through unchanged.
 */
package com.zalvator.app.ui.product.detail

class InvalidateAnchorReference(private val activity: ProductDetailActivity) : Function1<Map<String, Boolean>, Unit> {
    override fun invoke(p1: Map<String, Boolean>) {
        activity.invalidateAnchor(p1)
    }
}
