/*
 * Path segments joined into routes: `PRODUCT_LISTING_SCREEN` is the shared first segment, and each
 * other constant picks the screen after the slash.
 */
package com.zalvator.app.ui.product.listing

object ProductListingScreens {
    const val PRODUCT_LISTING_SCREEN = "productListing"
    const val PRODUCT_LISTING_LIFESTYLE_SCREEN = "lifeStyle"
    const val PRODUCT_LISTING_CATEGORY_SCREEN = "category"
    const val PRODUCT_LISTING_SEARCH_SCREEN = "search"

    const val PRODUCT_LISTING_YOU_MAY_ALSO_LIKE_SCREEN = "ymal"

    const val PRODUCT_LISTING_SELLER_RECOMMENDED_SCREEN = "sellerRecommended"

}
