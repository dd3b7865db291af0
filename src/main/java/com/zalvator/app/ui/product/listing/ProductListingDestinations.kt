/*
 * Builds listing route patterns from a shared `productListing` segment, a per-screen segment and
 * query placeholders. Each query name doubles as its placeholder key, which Navigation fills from
 * the route it is given. For example, the lifestyle route expands to
 * "productListing/lifeStyle?lifestyle={lifestyle}&analytic={analytic}".
 */
package com.zalvator.app.ui.product.listing

import com.zalvator.app.ui.product.listing.ProductListingDestinationsArgs.ANALYTIC_ARGS
import com.zalvator.app.ui.product.listing.ProductListingDestinationsArgs.CATEGORY_ARGS
import com.zalvator.app.ui.product.listing.ProductListingDestinationsArgs.FILTERS_ARGS
import com.zalvator.app.ui.product.listing.ProductListingDestinationsArgs.LIFESTYLE_ARGS
import com.zalvator.app.ui.product.listing.ProductListingDestinationsArgs.PLACEMENT_ARGS
import com.zalvator.app.ui.product.listing.ProductListingDestinationsArgs.SELLER_ID_ARGS
import com.zalvator.app.ui.product.listing.ProductListingDestinationsArgs.TITLE_ARGS

object ProductListingDestinations {
    //Product Listing
    const val PRODUCT_LISTING_LIFESTYLE_ROUTE = "${ProductListingScreens.PRODUCT_LISTING_SCREEN}/${ProductListingScreens.PRODUCT_LISTING_LIFESTYLE_SCREEN}?$LIFESTYLE_ARGS={$LIFESTYLE_ARGS}&$ANALYTIC_ARGS={$ANALYTIC_ARGS}"
    /**
     * Expands to
     * "productListing/category?category={category}&analytic={analytic}&filters={filters}".
     */
    const val PRODUCT_LISTING_CATEGORY_ROUTE = "${ProductListingScreens.PRODUCT_LISTING_SCREEN}/${ProductListingScreens.PRODUCT_LISTING_CATEGORY_SCREEN}?$CATEGORY_ARGS={$CATEGORY_ARGS}&$ANALYTIC_ARGS={$ANALYTIC_ARGS}&$FILTERS_ARGS={$FILTERS_ARGS}"
    /**
     * Has no placeholders, so this destination receives no route arguments.
     */
    const val PRODUCT_LISTING_SEARCH_ROUTE = "${ProductListingScreens.PRODUCT_LISTING_SCREEN}/${ProductListingScreens.PRODUCT_LISTING_SEARCH_SCREEN}"

    /**
     * Expands to
     * "productListing/ymal?placement={placement}&sellerId={sellerId}&category={category}&analytic={analytic}".
     */
    const val PRODUCT_LISTING_YOU_MAY_ALSO_LIKE_ROUTE =
        "${ProductListingScreens.PRODUCT_LISTING_SCREEN}/${ProductListingScreens.PRODUCT_LISTING_YOU_MAY_ALSO_LIKE_SCREEN}?$PLACEMENT_ARGS={$PLACEMENT_ARGS}&$SELLER_ID_ARGS={$SELLER_ID_ARGS}&$CATEGORY_ARGS={$CATEGORY_ARGS}&$ANALYTIC_ARGS={$ANALYTIC_ARGS}"

    /**
     * Expands to
     * "productListing/sellerRecommended?sellerId={sellerId}&analytic={analytic}&title={title}".
     */
    const val PRODUCT_LISTING_SELLERS_RECOMMENDED_ROUTE =
        "${ProductListingScreens.PRODUCT_LISTING_SCREEN}/${ProductListingScreens.PRODUCT_LISTING_SELLER_RECOMMENDED_SCREEN}?$SELLER_ID_ARGS={$SELLER_ID_ARGS}&$ANALYTIC_ARGS={$ANALYTIC_ARGS}&$TITLE_ARGS={$TITLE_ARGS}"

}
