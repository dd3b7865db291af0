/*
 * Route strings for the affiliate screens; the agent route nests under registration.
 */
package com.zalvator.app.ui.affiliate

object AffiliateDestinations {
    const val LANDING_ROUTE = "affiliate/landing"
    const val REGISTRATION_ROUTE = "affiliate/registration"
    const val AGENT_REGISTRATION_ROUTE = "affiliate/registration/agent"
}
