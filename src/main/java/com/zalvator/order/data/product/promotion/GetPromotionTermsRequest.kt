/*
 * Holds an optional section promotion id, null by default, for promotion terms requests.
 */
package com.zalvator.order.data.product.promotion

data class GetPromotionTermsRequest(
    val sectionPromotionId: String? = null
)
