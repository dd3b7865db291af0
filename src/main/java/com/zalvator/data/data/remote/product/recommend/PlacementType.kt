/*
 * Two placements, each tied to a fixed lowercase page name string.
 */
package com.zalvator.data.data.remote.product.recommend

enum class PlacementType(val pageName: String) {
    SHOP_TAB("shoptab"),
    FOR_YOU_TAB("foryoutab")
}
