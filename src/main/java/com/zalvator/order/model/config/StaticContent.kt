/*
 * Holds a flat group of optional string settings in one immutable value type; each property is a
 * nullable String defaulting to null, so an instance can be built with no arguments or with any
 * named subset.
 */
package com.zalvator.order.model.config

/**
 * As a data class, it gets equals, hashCode, toString and copy over every constructor property;
 * callers must handle null for any entry left unset.
 */
data class StaticContent(
    val staticContentPath : String? = null,
    val pdpTabService : String? = null,
    val extendedJourney : String? = null,
    val footer : String? = null,
    val ourServices : String? = null,
    val privilege : String? = null,
    val staticCategoryList : String? = null,
    val carouselInfo : String? = null,
    val baseurl : String? = null,
    val appUserBlockDialog : String? = null,
    val carouselReviews : String? = null,
    val carouselData : String? = null,
    val staticSellerList : String? = null,
    val pdpTabServiceCustomMade : String? = null,
    val campaignConfig : String? = null,
    val aboutus : String? = null,
    val carouselAssetPath : String? = null,
    val cookiePolicy : String? = null,
    val privacyPolicy : String? = null,
    val help : String? = null,
    val appCampainDialog : String? = null,
    val carouselImagePath : String? = null,
    val couponList : String? = null,
    val campaign : String? = null,
    val staticPortalSettings : String? = null,
    val nonCollectibleCouponList : String? = null,
)
