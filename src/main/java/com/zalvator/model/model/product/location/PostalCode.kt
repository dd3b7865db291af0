/*
 * Holds a nullable postal code; it does not implement Address.
 */
package com.zalvator.model.model.product.location

data class PostalCode(
    val postCode: String? = null,
)
