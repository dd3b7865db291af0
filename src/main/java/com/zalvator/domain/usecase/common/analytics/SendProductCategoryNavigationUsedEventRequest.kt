/*
 * Holds the optional fields for a product category navigation analytics event.
 */
package com.zalvator.domain.usecase.common.analytics

data class SendProductCategoryNavigationUsedEventRequest (
    val navigationType: String? = null,
    val navigationValue: String? = null,
    val subSubCategoryId: String? = null,
    val entryPoint: String? = null
)
