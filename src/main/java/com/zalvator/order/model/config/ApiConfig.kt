/*
 * Builds endpoint URLs from a configuration tree where every level is optional. Each getter walks
 * from apis to one section (buyer, staticContent, apigateway or order) and joins that section's
 * baseurl with one path field. If apis or the section is null, the getter returns null. The
 * getters keep no state and can be called in any order.
 */
package com.zalvator.order.model.config

data class ApiConfig(
    val apis : Apis? = null,
    val env : String? = null
){
    /**
     * Joins base and path by plain concatenation with no separator, so baseurl "base" and products
     * "/search" give "base/search"; the path field must carry its own leading slash.
     */
    fun getBuyerSearch() =
        apis?.buyer?.let { buyer ->
            "${buyer.baseurl}${buyer.products}"
        }

    fun getReviewAssetlist() =
        apis?.buyer?.let { buyer ->
            "${buyer.baseurl}${buyer.reviewAssetlist}"
        }

    fun getReviewlist() =
        apis?.buyer?.let { buyer ->
            "${buyer.baseurl}${buyer.reviewlist}"
        }

    fun getSimilarProducts() =
        apis?.buyer?.let { buyer ->
            "${buyer.baseurl}${buyer.similarProducts}"
        }

    fun getShopProducts() =
        apis?.buyer?.let { buyer ->
            "${buyer.baseurl}${buyer.shopProducts}"
        }

    /**
     * Returns a nested parameter rather than a URL; it is null when apis, buyer or params is null.
     */
    fun getOrgIdfier() =
        apis?.buyer?.params?.orgIdfier

    fun getRecentlyViewedProducts() =
        apis?.buyer?.let { buyer ->
            "${buyer.baseurl}${buyer.recentlyViewedProducts}"
        }

    fun getCarouselInfoEndpoint() =
        apis?.staticContent?.let { staticContent ->
            "${staticContent.baseurl}${staticContent.carouselInfo}"
        }

    fun getCarouselDataEndpoint() =
        apis?.staticContent?.let { staticContent ->
            "${staticContent.baseurl}${staticContent.carouselData}"
        }

    fun getStaticContentCarouselImagePath() =
        apis?.staticContent?.let { staticContent ->
            "${staticContent.baseurl}${staticContent.carouselImagePath}"
        }

    fun getStaticPortalSettings() =
        apis?.staticContent?.let {
            "${it.baseurl}${it.staticPortalSettings}"
        }

    fun getBuyerProductDetails() =
        apis?.buyer?.let { buyer ->
            "${buyer.baseurl}${buyer.productDetails}"
        }

    fun getStaticCategoryList(): String? =
        apis?.staticContent?.let { "${it.baseurl}${it.staticCategoryList}" }

    fun getViewedTogetherProducts(): String? =
        apis?.buyer?.let { buyer ->
            "${buyer.baseurl}${buyer.viewedTogetherProducts}"
        }

    /**
     * Unlike most getters, inserts a slash between base and path, so baseurl "base" and
     * pdpTabService "tabs" give "base/tabs"; the next getter does the same.
     */
    fun getPdpTabService(): String? =
        apis?.staticContent?.let { staticContent ->
            "${staticContent.baseurl}/${staticContent.pdpTabService}"
        }

    fun getPdpTabServiceCustomMade(): String? =
        apis?.staticContent?.let { "${it.baseurl}/${it.pdpTabServiceCustomMade}" }

    fun getBuyerSearchSuggest() =
        apis?.buyer?.let { buyer ->
            "${buyer.baseurl}${buyer.autoSuggestions}"
        }

    fun getBuyerFilter() =
        apis?.buyer?.let { buyer ->
            "${buyer.baseurl}${buyer.filters}"
        }

    fun getGuestLoginEndpoint() =
        apis?.apigateway?.let {
            "${it.baseurl}${it.guestLogin}"
        }

    /**
     * The only getter that reads the order section.
     */
    fun getIppBankMetadata() =
        apis?.order?.let {
            "${it.baseurl}${it.ippbankmetadata}"
        }

}
