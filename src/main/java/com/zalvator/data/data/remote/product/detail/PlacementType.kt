/*
 * Lists placements, each paired with a readable page name string.
 */
package com.zalvator.data.data.remote.product.detail

enum class PlacementType(val pageName: String) {
    PDP("PDP"),
    SHOP_TAB("Shop Tab"),
    FEED_TAB("Feed Tab"),
    FOR_YOU_TAB("For You Tab"),
}
