/*
 * Wraps one nullable string, orgIdfier, which defaults to null.
 */
package com.zalvator.order.model.config

data class Params (
    val orgIdfier: String? = null,
)
