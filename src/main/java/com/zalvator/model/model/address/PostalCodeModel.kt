/*
 * Holds one optional postal code as a value type, null when absent.
 */
package com.zalvator.model.model.address

data class PostalCodeModel(
    val postalCode: String? = null,
)
