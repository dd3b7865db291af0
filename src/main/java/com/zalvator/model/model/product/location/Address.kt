/*
 * Shared view of a location type as a nullable id and name.
 */
package com.zalvator.model.model.product.location

interface Address {
    val id: String?
    val name: String?
}
