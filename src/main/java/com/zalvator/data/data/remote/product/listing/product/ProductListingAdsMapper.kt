/*
 * Groups an ad template response, a search product response and an ads response into one value;
 * each defaults to null, so any of them may be absent.
 */
package com.zalvator.data.data.remote.product.listing.product

data class ProductListingAdsMapper (
    val templateAdsResponse: GetAdTemplateListingResponse? = null,
    val products: GetProductListingSearchResponse? = null,
    val ads: GetProductListingAdsResponse? = null,

)
