/*
 * Holds one cancellation reason as plain strings, including its position.
 */
package com.zalvator.model.model.order

data class OrderCancelReasonModel(
    val id: String,
    val position: String,
    val title: String
)
