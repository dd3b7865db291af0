package com.zalvator.app.ui.deeplink

/**
 * The first path segment of an app link, which picks the screen it opens.
 */
enum class DeepLinkPath(val firstSegment: String) : IDeepLinkPath {
    HOME(""),
    HOME_DEFAULT("home"),
    PRODUCT_DETAIL("product"),
    POST_DETAIL("post"),
    PRODUCT_LISTING("products"),
    SELLER_PROFILE("seller"),
    ROOM("room"),
    ROOMS("rooms"),
    ORDER("order"),
    SHOP_TAB("shop"),
    IDEA_TAB("idea-tab"),
    COMMUNITY("community"),
    PROMOTIONS_LANDING("promotions-landing"),
    CHAT("chat"),
    CHAT_SELLER("chat-seller"),
    CHAT_INSTALLER("chat-installer"),
    SERVICE_INSTALLER("service-installer"),
    CHAT_URL("chat-url"),
    CART("cart"),
    ORDER_REVIEW("order-review"),
    PROFILE("profile"),
    PROFILE_NEW("my-account"),
    SEARCH("search"),
    LOGIN("login"),
    IDEA("idea"),
    ZALVATOR_CLUB("club"),
    HOMETREND_IDEA("hometrend-idea"),
    HOMETREND_UGC("hometrend-ugc"),
    HOMETREND_VIDEO("hometrend-video"),
    INSPIRE("inspire"),
    MAINTENANCE("maintenance"),
    AFFILIATE("affiliate"),
    ZALVATOR_GPT("design-gpt"),
    MOBILE_BANKING_PAYMENT("mobile-banking-payment");

    companion object {
        fun getByValue(value: String): DeepLinkPath? = entries.firstOrNull { it.firstSegment == value }
    }
}

/**
 * First segments of links that leave the app and open in an outside app.
 */
enum class ExcludePath(val firstSegment: String) : IDeepLinkPath {
    ;

    companion object {
        fun getByValue(value: String): ExcludePath? = entries.firstOrNull { it.firstSegment == value }
    }
}

/**
 * First segments of app pages that the in-app web view handles itself instead of opening them as
 * app links.
 */
enum class DeeplinkManualHandlePath(val firstSegment: String) {
    ;

    companion object {
        fun getByValue(value: String): DeeplinkManualHandlePath? = entries.firstOrNull { it.firstSegment == value }
    }
}

/**
 * Links opened in the in-app web view.
 */
enum class InAppWebViewPath : IDeepLinkPath {
    IN_APP_WEB_VIEW,
    PROMOTIONS
}

/**
 * The language segment that may lead an app link.
 */
enum class DeepLinkLanguagePath(val firstSegment: String) {
    LANGUAGE_EN("en"),
    LANGUAGE_TH("th")
}

/** Last segments of profile links. */
enum class ProfilePath(val lastSegment: String) {
    MY_PROFILE("my-profile"),
    MY_ORDER("my-order"),
    MY_REVIEW("my-review"),
    MY_CARD("my-card"),
    MY_ADDRESS("my-address")
}

/** Last segments of search links. */
enum class SearchPath(val lastSegment: String) {
    IMAGE("image")
}

/** Second segments of idea links, before the item's slug. */
enum class IdeaPath(val lastSegment: String) {
    POSTS("posts"),
    BOARD("board"),
    VIDEOS("videos"),
    HASHTAG("hashtag")
}

/** Second segments of community links, before the item's slug. */
enum class InspirePath(val lastSegment: String) {
    POSTS("posts"),
    CREATOR("creator")
}

/** Second segments of maintenance links. */
enum class MaintenancePath(val path: String) {
    ADVICE_TIPS("advice-tips")
}
