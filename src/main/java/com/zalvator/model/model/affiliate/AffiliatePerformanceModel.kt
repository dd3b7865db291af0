/*
 * Domain model holding one non-nullable redirect URL for affiliate performance.
 */
package com.zalvator.model.model.affiliate

data class AffiliatePerformanceModel(
    val redirectUrl: String,
)
