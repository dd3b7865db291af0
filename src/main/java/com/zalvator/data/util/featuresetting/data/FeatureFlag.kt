/*
 * Defines a closed set of on/off feature toggles, each pairing a fixed string key, a title and a
 * description with a Boolean default. Every subclass is a data class whose only constructor
 * parameter, value, is passed straight through as defaultValue, so callers can build a flag with
 * its built-in default or override it, as in SearchImage(true). Because the hierarchy is sealed, a
 * when over FeatureFlag can be exhaustive, and adding a subclass forces such branches to handle
 * it. Nine flags default to true and the other fourteen to false.
 */
package com.zalvator.data.util.featuresetting.data

/**
 * The four properties override those of Feature<Boolean> and are fixed at construction. Key, title
 * and description are literals chosen by each subclass, while defaultValue is whatever value that
 * subclass instance was built with.
 */
sealed class FeatureFlag(
    override val key: String,
    override val title: String,
    override val description: String,
    override val defaultValue: Boolean,
) : Feature<Boolean> {
    /**
     * Equality and hashCode of each data class come only from value, so SavedCreditCard() equals
     * SavedCreditCard(true) but not SavedCreditCard(false). A different subclass is never equal
     * even with the same value, because the generated equals also checks the class. copy(value =
     * false) keeps the key and turns the default off.
     */
    data class SavedCreditCard(
        val value: Boolean = true
    ) : FeatureFlag(
        "saved-credit-card-toggle",
        "Saved Credit Card",
        "Enable saved credit card",
        value,
    )

    data class PaymentIPP(
        val value: Boolean = true
    ) : FeatureFlag(
        "payment-ipp",
        "Payment IPP",
        "Enable payment ipp",
        value,
    )

    data class IPPSavedCreditCard(
        val value: Boolean = true
    ) : FeatureFlag(
        "ipp-saved-credit-card-toggle",
        "IPP Saved Credit Card",
        "Enable IPP saved credit card",
        value,
    )

    data class Affiliate(
        val value: Boolean = true
    ) : FeatureFlag(
        "affiliate-toggle",
        "Affiliate",
        "Enable affiliate",
        value,
    )

    data class ForYouHighlightVideo(
        val value: Boolean = true
    ) : FeatureFlag(
        "for-you-highlight-video-toggle",
        "ForYou Highlight Video",
        "Enable foryou highlight video",
        value,
    )

    /**
     * This is one of the flags that starts off: SearchImage() reports defaultValue false until it
     * is built with true.
     */
    data class SearchImage(
        val value: Boolean = false
    ) : FeatureFlag(
        "search-image-toggle",
        "Search Image",
        "Enable search image",
        value,
    )

    data class DeliveryBooking(
        val value: Boolean = true
    ) : FeatureFlag(
        "delivery-date-booking-mvp1-toggle",
        "Delivery Booking",
        "Enable Delivery Booking",
        value,
    )

    /**
     * Keys follow two patterns, short dashed names and dotted paths such as this one. The key is
     * passed unchanged, so any lookup by key must use this exact string.
     */
    data class NewCartOverview(
        val value: Boolean = false
    ) : FeatureFlag(
        "cx.app.cartoverview.new-api.isactive",
        "New Cart Overview",
        "Enable new cart overview",
        value,
    )

    /**
     * ServiceBooking and ServiceBookingMyOrder share the title "Service Booking", so only the key
     * and the description tell them apart. Any list of flags by title would show two identical
     * labels.
     */
    data class ServiceBooking(
        val value: Boolean = true
    ) : FeatureFlag(
        "booking-modal",
        "Service Booking",
        "Enable Service Booking on thank you page",
        value,
    )

    data class ServiceBookingMyOrder(
        val value: Boolean = true
    ) : FeatureFlag(
        "my-order-booking-button",
        "Service Booking",
        "Enable Service Booking on my order page",
        value,
    )

    data class NewBadgeIdeaTab(
        val value: Boolean = false
    ) : FeatureFlag(
        "new-badge-idea-tab",
        "New Badge Idea Tab",
        "Enable new badge idea tab",
        value,
    )

    /**
     * The named arguments bind the same four parameters in the same order as the positional form
     * above, so this subclass behaves exactly like the others.
     */
    data class VideoDisplayIdea(
        val value: Boolean = false,
    ) : FeatureFlag(
        key = "video-display-idea",
        title = "Video Display Idea",
        description = "Enable video display idea",
        defaultValue = value,
    )

    data class ShowAnnouncementInstallerChat(
        val value: Boolean = false
    ) : FeatureFlag(
        "cx.homesolution.app.chat.show-announcement-for-service-mkp-sunset-on-installer-chat-list",
        "Show Announcement Installer Chat",
        "Enable to show announcement close installer chat",
        value,
    )

    data class NewBestCoupon(
        val value: Boolean = false
    ) : FeatureFlag(
        key = "cx.product-campaign-promotion.app.best-coupon",
        title = "New Best Coupon",
        description = "Enable new best coupon",
        defaultValue = value,
    )

    data class HomeTrendZalvaTorGPT(
        val value: Boolean = false
    ) : FeatureFlag(
        key = "discovery.app.home-trend.nn-gpt",
        title = "HomeTrend ZalvaTor GPT",
        description = "Enable hometrend zalvator gpt",
        defaultValue = value,
    )

    data class ZalvaTorGPTBanner(
        val value: Boolean = false
    ) : FeatureFlag(
        key = "cx.app.aiml.nn-gpt-placement.on.for-you",
        title = "ZalvaTor GPT Banner",
        description = "Enable noc noc gpt banner",
        defaultValue = value,
    )

    data class UnifiedProduct(
        val value: Boolean = false
    ) : FeatureFlag(
        key = "cx.app.product-consideration.unified.product.pdp",
        title = "Unified Product",
        description = "Enable unified product",
        defaultValue = value,
    )

    data class ShopDeeMeeKuenFilter(
        val value: Boolean = false
    ) : FeatureFlag(
        key = "cx.app.aiml.shop-dee-me-kuen-filter.on.cat-pl",
        title = "Shop Dee Mee Kuen Filter",
        description = "Enable Shop Dee Mee Kuen Filter options on filter",
        defaultValue = value,
    )

    data class ChangeShippingMethod(
        val value: Boolean = false
    ) : FeatureFlag(
        key = "cx.product-checkout.app.change-shipping-method",
        title = "Change Shipping Method",
        description = "Enable Change Shipping Method",
        defaultValue = value,
    )

    data class ZalvaTorClubProfileTab(
        val value: Boolean = false
    ) : FeatureFlag(
        key = "zalvator-club-on-profile-tab",
        title = "ZalvaTor Club On Profile Tab",
        description = "Enable ZalvaTor club on profile tab",
        defaultValue = value,
    )

    data class ZalvaTorClubInfoProfileTab(
        val value: Boolean = false
    ) : FeatureFlag(
        key = "zalvator-club-info-on-profile-tab",
        title = "ZalvaTor Club Info On Profile Tab",
        description = "Enable ZalvaTor club info on profile tab",
        defaultValue = value,
    )

    data class ZalvaTorPointDiscountOrder(
        val value: Boolean = false
    ) : FeatureFlag(
        key = "zalvator-point-discount-on-order",
        title = "ZalvaTor Point Discount On Order",
        description = "Enable ZalvaTor point discount on order",
        defaultValue = value,
    )

    /**
     * Like the other enabled-by-default flags, LiveChat() reports defaultValue true. Passing false
     * yields a flag with the same key that defaults off.
     */
    data class LiveChat(
        val value: Boolean = true
    ) : FeatureFlag(
        key = "cx.app.livechat",
        title = "Live Chat",
        description = "Enable live chat",
        defaultValue = value,
    )

}
