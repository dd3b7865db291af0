/*
 * Domain model holding the ad template strings for a listing.
 */
package com.zalvator.model.model.product.listing

data class GetAdTemplateListing(
    val templates: List<String>
)
