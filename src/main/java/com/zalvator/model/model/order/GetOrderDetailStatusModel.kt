/*
 * Immutable value for an order's status: a title, short and extended descriptions, and an icon
 * URL, all non-null strings.
 */
package com.zalvator.model.model.order

data class GetOrderDetailStatusModel(
    val description: String,
    val iconUrl: String,
    val title: String,
    val extendedDescription: String
)
