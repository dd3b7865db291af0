/*
 * Bundles a fixed set of optional text values under named fields in one immutable value with no
 * behaviour of its own.
 */
package com.zalvator.order.model.config

/**
 * Every field is a nullable String defaulting to null, so ExternalLinks() gives all nulls and
 * callers pass only the values they have. As a data class, its equality, hashCode and copy cover
 * all 27 fields.
 */
data class ExternalLinks(
    val marketeer: String? = null,
    val postToday: String? = null,
    val line: String? = null,
    val pdpInstallationHelp: String? = null,
    val blog: String? = null,
    val mThai: String? = null,
    val termsAndConditions: String? = null,
    val helpCenter: String? = null,
    val howToSell: String? = null,
    val positioning: String? = null,
    val youTube: String? = null,
    val thumbsup: String? = null,
    val theNation: String? = null,
    val privacyPolicyDoc: String? = null,
    val facebook: String? = null,
    val howToBuy: String? = null,
    val services: String? = null,
    val csLine: String? = null,
    val techsauce: String? = null,
    val supportEmail: String? = null,
    val phoneNumber: String? = null,
    val returnAndRefund: String? = null,
    val marketingOops: String? = null,
    val forbes: String? = null,
    val paymentMethod: String? = null,
    val lineToday: String? = null,
    val promotion: String? = null
)
