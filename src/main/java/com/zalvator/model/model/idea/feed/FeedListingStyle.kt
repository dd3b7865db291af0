/*
 * Feed layout choices, each carrying the string name reported to analytics.
 */
package com.zalvator.model.model.idea.feed

enum class FeedListingStyle(val analyticsName: String) {
    GRID("grid"),
    LIST("one_by_one")
}
