/*
 * Holds string constants that name the affiliate and agent screens and their landing and
 * registration steps.
 */
package com.zalvator.app.ui.affiliate

object AffiliateScreens {
    const val AFFILIATE = "affiliate"
    const val AGENT = "agent"

    const val LANDING = "landing"
    const val REGISTRATION = "registration"
}
