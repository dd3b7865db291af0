/*
 * Maps each beacon kind to its lowercase string in type.
 */
package com.zalvator.model.model.product

enum class Beacons(val type: String) {
    ELIGIBLE_IMPRESSION("eligible_impression"),
    VIEWABLE_IMPRESSION("viewable_impression"),
    CLICK("click")
}
