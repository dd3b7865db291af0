/*
 * Lists the screens a search can be started from, each with a readable label in value.
 */
package com.zalvator.model.model.search

enum class SearchFromType(val value: String) {
    FOR_YOU_TAB("For You Tab"),
    SHOP_TAB("Shop Tab"),
    COMMUNITY_TAB("Community Tab"),
    IDEA_TAB("Idea Tab"),
    SELLER_PAGE("Seller Page"),
    PRODUCT_DETAIL_PAGE("Product Detail Page"),
    SEARCH_DETAIL("Search Detail")
}
