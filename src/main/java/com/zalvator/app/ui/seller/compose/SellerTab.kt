package com.zalvator.app.ui.seller.compose

/**
 * Tabs of the seller's page; page is the pager index when the seller has ideas.
 */
enum class SellerTab(val page: Int) {
    PRODUCT(0),
    CATEGORY(1),
    IDEA(2),
    INFO(3)
}
