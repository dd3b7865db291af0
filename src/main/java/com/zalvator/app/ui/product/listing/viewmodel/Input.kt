/*
 * Declares the calls that the product listing view model accepts. These cover setting up a listing
 * from category, search or filter data, changing sort order and filters, fetching sub-categories
 * and recently viewed products, and sending analytics and ads events. The interface holds only
 * signatures and defaults.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.util.featuresetting.data.Feature
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.deeplink.DeepLinkItemsModel
import com.zalvator.model.model.detail.ExperimentalInfoModel
import com.zalvator.model.model.guide.GuideModel
import com.zalvator.model.model.product.ProductListingUiModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.analytics.ProductAdsViewedModel
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.model.model.product.listing.BeaconModel
import com.zalvator.model.model.product.listing.DetailProductListing
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.model.model.product.listing.UserFeedBackItem

interface Input {

    /**
     * Every parameter has a default, so a caller uses named arguments and passes only what
     * applies; ads stay excluded unless isIncludeAds is true.
     */
    fun setupProductListing(
        categoryId: String? = null,
        categoryName: String? = null,
        searchTerm: String? = null,
        actualSearchTerm: String? = null,
        filterParams: List<GetProductFilterRequest.Filter>? = null,
        searchSuggestion: String? = null,
        experimentation: ExperimentalInfoModel? = null,
        isIncludeAds: Boolean = false,
        analyticsEventModel: AnalyticsEventModel? = null,
    )

    /**
     * The beacon is nullable, so callers may pass an item that has no beacon.
     */
    fun sendNotifyToAdsButler(beacon: BeaconModel?)
    fun clearAdsItem()
    fun sendCatePLViewedEvent(
        categoryId: String,
        categoryName: String?,
        navigationType: String?,
        entryPoint: String?,
        deepLinkItemsModel: DeepLinkItemsModel?,
    )

    fun setSearchSuggestionIndex(searchSuggestionIndex: Int?)
    fun setRecentSearchType(searchArea: String?, position: Int?)
    fun fetchSubCategoryDrillDown(categoryId: String?)
    fun fetchRecentlyProduct()
    fun eventProductsSearched(product: DetailProductListing)
    fun eventAdsItemFocus(adIndex: Int, product: ProductListingUiModel, adsPlacement: String?)
    /**
     * Each product is an Int paired with a whole ProductListing, while sendEventProductImpressed
     * pairs each Int with only a String.
     */
    fun sendEventProductImpressedWithAds(
        entryPoint: String,
        searchTerm: String,
        product: List<Pair<Int, ProductListing>>,
        feature: String,
    )

    fun sendEventProductImpressed(
        entryPoint: String,
        searchTerm: String,
        product: List<Pair<Int, String>>,
        feature: String,
    )

    fun sendExperimentViewedEvent(product: List<Pair<Int, ProductListing>>)
    fun sendExperimentViewed(feature: Feature<*>)
    /**
     * resultCount defaults to null, so it may be left out.
     */
    fun eventProductSublevelClicked(searchTerm: String?, name: String?, resultCount: Int? = null)
    fun setDeepLinkItems(deepLinkItemsModel: DeepLinkItemsModel?)
    fun setAdsViewedList(adsViewedList: List<ProductAdsViewedModel>)
    fun setProductSortBy(sortBy: String)
    fun setSelectedFilter(items: List<SelectedProductFilterModel>)
    /**
     * sellerName is optional and defaults to null.
     */
    fun initValue(isAlgolia: Boolean, sellerName: String? = null)
    fun initialSortBy(sortBy: String)
    fun eventFeedbackSelected(productModel: ProductModel, tilePosition: Int, choice: UserFeedBackItem)
    fun eventFeedbackViewed(productModel: ProductModel, tilePosition: Int)
    fun insertGuide(guideModel: GuideModel)
    fun eventViewItemList(name: String?, viewedItem: List<ProductModel>)
    /**
     * The two overloads run the same check on the option types of the two filter models.
     */
    fun isProductFilterOptionNotBlank(option: ProductFilterModel.Option): Boolean
    fun isProductFilterOptionNotBlank(option: ProductSearchFilterModel.Options): Boolean
    /**
     * isSendFilterAppliedEvent stays false unless a caller passes true.
     */
    fun fetchProductListingWithFilter(
        filters: List<SelectedProductFilterModel>,
        isSendFilterAppliedEvent: Boolean = false,
    )
}
