/*
 * Carries an optional count and status string, both nullable and null by default.
 */
package com.zalvator.order.model.base

data class BaseModel(
    val count: Int? = null,
    val status: String? = null
)
