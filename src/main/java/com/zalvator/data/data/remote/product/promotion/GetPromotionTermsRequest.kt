/*
 * Request body with one optional promotion section id, null by default.
 */
package com.zalvator.data.data.remote.product.promotion

data class GetPromotionTermsRequest (
    val sectionPromotionId: String? = null
)
