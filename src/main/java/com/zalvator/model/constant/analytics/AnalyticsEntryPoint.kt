/*
 * Groups fixed text labels into nested objects by area, while ungrouped labels sit directly on the
 * outer object, so callers reach them as AnalyticsEntryPoint.Area.NAME or
 * AnalyticsEntryPoint.NAME.
 */
package com.zalvator.model.constant.analytics

/**
 * Every member is a const val String, so Kotlin inlines each value into the code that uses it.
 * Editing a value only reaches a caller once that caller is recompiled, and equality checks
 * against these labels are exact, including case and spaces.
 */
object AnalyticsEntryPoint {

    object ImageSearch{
        /**
         * These three values share no common prefix, so matching on a prefix such as "Image" would
         * catch only IMAGE_SEARCH.
         */
        const val SEARCH_BAR = "Search Bar"
        const val IMAGE_SEARCH = "Image Search"
        const val RECENTLY_SEARCH = "Recently Search"
    }

    /**
     * The nested object Search and the outer constant SEARCH are separate identifiers.
     * Search.SEARCH_PL gives "Search PL", while SEARCH gives only "Search".
     */
    object Search {
        const val SEARCH_ENTER_PAGE = "Search Enter Page"
        const val SEARCH_PL = "Search PL"
        const val SEARCH_PL_SELLER_PROFILE = "Search PL Seller Profile"
    }

    object Order{
        /**
         * These values lack the " Page" suffix, so ORDER_DETAIL ("Order Detail") and the outer
         * ORDER_DETAIL_PAGE ("Order Detail Page") are different strings.
         */
        const val TO_RECEIVE = "To Receive"
        const val ORDER_DETAIL = "Order Detail"
    }

    object Review{
        const val REVIEW_LISTING = "Review Listing"
        const val OVERALL_REVIEW = "Overall Review"
    }

    object Sample {
        /**
         * FREE_SAMPLE_POP_UP starts with the full text of FREE_SAMPLE, so a startsWith check on
         * "Free Sample" matches both.
         */
        const val FREE_SAMPLE = "Free Sample"
        const val FREE_SAMPLE_POP_UP = "Free Sample Pop Up"
    }

    /**
     * The labels here are kept word for word, including the abbreviations in HBD_ANNOUNCEMENT and
     * NN_CLUB_TAG.
     */
    object Loyalty {
        const val TIER_PAGE = "Tier Page"
        const val MY_REWARD_PAGE = "My Reward Page"
        const val THANK_YOU_PAGE = "Thank You Page"
        const val REDEEM_FLOW = "Redeem Flow"
        const val HBD_ANNOUNCEMENT = "HBD Announcement"
        const val NN_CLUB_TAG = "NN Club Tag"
        const val INFO_FOR_PERSONALIZATION = "Info For Personalization"
    }

    object UGC{
        /**
         * UGC_IDEA_PAGE ("UGC Idea Page") and IDEA_PAGE ("Idea Page") live in the same object but
         * hold different strings.
         */
        const val UGC_POST_LISTING_PAGE = "UGC Post Listing Page"
        const val POST_DETAIL_PAGE = "Post Detail Page"
        const val UGC_IDEA_PAGE = "UGC Idea Page"
        const val IDEA_LISTING_PAGE = "Idea Listing Page"
        const val CREATOR_POST_LISTING_PAGE = "Creator Post Listing Page"
        const val UGC_HASHTAG_DETAIL_PAGE = "UGC Hashtag Detail Page"
        const val SIMILAR_UGC_POST_SUGGESTION = "Similar UGC Post Suggestion"
        const val BLOG_LISTING_PAGE = "Blog Listing Page"
        const val IDEA_PAGE = "Idea Page"
    }

    /**
     * The outer labels mix upper-case words with lower-case words, as in "Top Bar navigation" and
     * "Buy now bottom sheet", and each is kept exactly as written.
     */
    const val SHOP_TAB= "Shop Tab"
    /**
     * The name is singular but the value is "Products Tab", so compare against the constant and
     * not a retyped string.
     */
    const val PRODUCT_TAB = "Products Tab"
    const val SERVICE_TAB = "Service Tab"
    const val GPT_BANNER_HOMETREND_TAB = "GPT Banner Hometrend Tab"
    const val PL = "PL"
    const val PDP = "PDP"
    const val CHECKOUT = "Checkout"
    const val CART = "Cart"
    const val WISHLIST = "Wishlist"
    const val TOP_BAR_NAVIGATION = "Top Bar navigation"
    const val RECENTLY_VIEWED = "Recently Viewed"
    const val PRODUCT_RECENTLY_VIEWED = "Product Recently Viewed"
    const val SEARCH = "Search"
    const val TRENDING_SEARCH = "Trending Search"
    const val VIDEO_LISTING_PAGE = "Video Listing Page"
    const val SHOP_BY_ROOM = "Shop By Room"
    const val RETAKE = "Retake"
    const val DIRECT = "Direct"
    const val EXACT_PRODUCT_FROM_ROOM_SCENE = "Exact Product From Room Scene"
    const val SIMILAR_PRODUCT_FROM_ROOM_SCENE = "Similar Product From Room Scene"
    /**
     * This value alone in the outer group is lower-case with an underscore ("unified_pdp"), unlike
     * the spaced and capitalised labels around it.
     */
    const val UNIFIED_PDP = "unified_pdp"
    const val DEEP_LINK = "Deep Link"
    const val SAVE_TO_WISHLIST = "Save To Wishlist"
    const val AUTO_PLAYED_NEXT = "Auto Played Next"
    const val FOLLOWING_HASHTAG = "Following Hashtag"
    const val POPULAR_HASHTAG = "Popular Hashtag"
    const val STYLE_LISTING_PAGE = "Style Listing Page"
    const val IDEA_TAB = "Idea Tab"
    const val IDEA_VIDEO_HIGHLIGHT = "Idea Video Highlight"
    const val FOR_YOU_IDEA_HIGHLIGHT = "For You Idea Highlight"
    const val FOR_YOU_VIDEO_HIGHLIGHT = "For You Video Highlight"
    const val PUSH_NOTIFICATION = "Push Notification"
    const val FOR_YOU_HIGHLIGHT_IDEA_VIEW_ALL = "For You Highlight Idea View All"
    const val FOR_YOU_TAB = "For You Tab"
    /**
     * The two "For You Tab" variants here use " - " as a separator, while
     * FOR_YOU_TAB_RECENTLY_CATEGORY_VIEWED uses only spaces.
     */
    const val FOR_YOU_TAB_SEE_ALL = "For You Tab - See All"
    const val FOR_YOU_TAB_LIFESTYLE_LIST = "For You Tab - Lifestyle List"
    const val FOR_YOU_TAB_RECENTLY_CATEGORY_VIEWED = "For You Tab Recently Category Viewed"
    const val FOLLOWING_HASHTAG_LIST = "Following Hashtag List"
    const val IDEA_LOGIN_BANNER = "Idea Login Banner"
    const val IDEA_SAVED = "Idea Saved"
    const val POST_DETAIL_CAROUSEL= "Post Detail Carousel"
    const val ORDER_COMPLETE_CAROUSEL= "Order Complete Carousel"
    const val ORDER_COMPLETE_NEXT_REVIEW_BUTTON= "Order Complete Next Review Button"

    const val BUY_NOW_BOTTOM_SHEET = "Buy now bottom sheet"
    const val MY_ORDER_PAGE = "My Order Page"
    const val MY_ADDRESS = "My Address"
    const val MY_PROFILE = "My Profile"
    const val SAVED_CARD = "Saved Card"
    const val MY_REVIEW = "My Review"
    const val TO_REVIEW = "To Review"
    const val REVIEW_PAGE = "Review Page"
    const val FEED_POST= "Feed Post"

    /**
     * Both comparison labels are fully lower-case.
     */
    const val COMPARISON_BADGE= "comparison badge"
    const val PRODUCT_COMPARISON_TABLE= "product comparison table"

    const val HASHTAG_DETAIL_PAGE = "Hashtag Detail Page"
    const val SELLER_PROFILE_SEE_ALL = "Seller Profile - See All"
    const val SELLER_PROFILE= "Seller Profile"
    const val FEED= "Feed"
    const val FEED_LISTING= "Feed Listing"
    const val FEED_RETAKE= "Feed Retake"
    const val CHAT= "Chat"
    const val CHAT_LISTING_PAGE= "Chat Listing Page"
    const val PROFILE_TAB= "Profile Tab"

    const val SHARE_MODAL= "Share modal"
    const val PDP_POPUP= "PDP popup"

    /**
     * "PL seller profile" differs in case and prefix from Search.SEARCH_PL_SELLER_PROFILE ("Search
     * PL Seller Profile").
     */
    const val PL_SELLER_PROFILE= "PL seller profile"
    const val MY_ORDER= "My Order"
    const val ORDER_DETAIL_PAGE = "Order Detail Page"
    const val SHIPMENT_TIME_LINE= "Shipment Timeline"

    const val PROFILE= "Profile"

    const val SHORTCUT_CATEGORY= "Shortcut Category"

    const val ADD_TO_CART_BOTTOM_SHEET= "Add to cart bottom sheet"

    const val SIMILAR_IDEA= "Similar Idea"

    /**
     * ON_BOARD ("On board") and ONBOARD ("Onboard") differ only by a space and case, so they are
     * two distinct values.
     */
    const val ON_BOARD= "On board"
    const val ONBOARD= "Onboard"

    const val BUY_NOW_BUTTON = "Buy Now Button"

    const val SWIPE_UP_NEXT = "Swipe Up Next"

    const val SWIPE_DOWN_PREVIOUS= "Swipe Down Previous"


    /**
     * Each value here starts with "Idea ", and the group sits after the outer constants. Kotlin
     * allows this, so access looks the same as for the groups declared above.
     */
    object Idea{
        const val IDEA_BLOG_ICON = "Idea Blog Icon"
        const val IDEA_ICON = "Idea Icon"
        const val IDEA_POST = "Idea Post"
        const val IDEA_HIGHLIGHT_VIDEO = "Idea Highlight Video"
        const val IDEA_HASHTAG_TRENDING_POST = "Idea Hashtag Trending Post"
        const val IDEA_POPULAR_HASHTAG = "Idea Popular Hashtag"
    }


}
