/*
 * Bundles four yes/no conditions that describe an order detail.
 */
package com.zalvator.model.model.order

data class GetOrderDetailConditionModel(
    val isClearance: Boolean,
    val isCustomMade: Boolean,
    val isFreeInstallation: Boolean,
    val isSample: Boolean
)
