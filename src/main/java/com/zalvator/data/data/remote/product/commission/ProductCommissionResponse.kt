package com.zalvator.data.data.remote.product.commission

/**
 * Affiliate commission of a product. Amounts and percents arrive as strings; any may be null.
 */
data class ProductCommissionResponse(
    val totalBonusPercent: String? = null,
    val totalBonus: String? = null,
    val zalvatorCommissionPercent: String? = null,
    val zalvatorCommission: String? = null,
    val campaignCommissionPercent: String? = null,
    val campaignCommission: String? = null,
    val campaignCommissionsEndDate: String? = null,
    val sellerCommissionPercent: String? = null,
    val sellerCommission: String? = null,
    val sellerCommissionsEndDate: String? = null,
)
