/*
 * Carries an optional error message, which is null unless supplied.
 */
package com.zalvator.order.model.common

data class ErrorResponse(
    val message: String? = null,
)
