/*
 * Holds thirteen nullable string settings, each null unless passed in, so any subset can be
 * supplied.
 */
package com.zalvator.order.model.config

/**
 * Being a data class, two instances are equal only when all thirteen strings match, and copy
 * replaces single fields.
 */
data class Installation (
    val installerDetails : String? = null,
    val serviceLocation : String? = null,
    val installerReviews : String? = null,
    val installerCalculatorMetadata : String? = null,
    val installerSurveyDetails : String? = null,
    val installerListing : String? = null,
    val installationSupport : String? = null,
    val installerAssetList : String? = null,
    val installationRequest : String? = null,
    val baseurl : String? = null,
    val getSurveyOrderDetails : String? = null,
    val estimateCalculator : String? = null,
    val serviceCategories : String? = null
)
