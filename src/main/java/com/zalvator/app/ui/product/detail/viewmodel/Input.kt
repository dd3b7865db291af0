/*
 * Declares the commands a product detail screen can send to its view model. These cover loading
 * the product and its related sections, installation and service pricing, shipping options, share
 * links, anchors and scrolling, and a large set of analytics events. Only getInstallationQuantity
 * and getPrevEntryPointLv2 return a value; every other method returns Unit. Any result from those
 * must therefore be read from elsewhere, such as the streams ProductDetailViewModel exposes next
 * to its input property. Many parameters have defaults, so callers can pass only what differs.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.data.util.analytics.ExperimentInfoProperties
import com.zalvator.data.util.featuresetting.data.Feature
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.affiliate.AffiliateStatusModel
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.analytics.ExperimentViewedModel
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.deeplink.DeepLinkItemsModel
import com.zalvator.model.model.product.ProductImageSearchItemModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.analytics.AnalyticsModel
import com.zalvator.model.model.product.analytics.ProductAdsAnalyticModel
import com.zalvator.model.model.product.commission.ProductCommissionModel
import com.zalvator.model.model.product.comparison.ProductComparisonBadgeModel
import com.zalvator.model.model.product.detail.AnchorType
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.model.model.product.filter.FilterModel
import com.zalvator.model.model.product.shipping.ShippingModel
import com.zalvator.model.model.product.unified.UnifiedProductItemModel

interface Input {
    fun setAnalyticsModel(analytics: AnalyticsEventModel? = null)
    fun setFilterTracking(filters: List<FilterModel>? = null)
    /**
     * With only an id, the call uses isInitialize true, tagIdfier null and all other flags false.
     * isViewEventClickTriggered is a nullable Boolean, so an implementation must handle an
     * explicit null as well as its default of false.
     */
    fun fetchProduct(
        id: String,
        tilePosition: Int? = null,
        isViewEventClickTriggered: Boolean? = false,
        isInitialize: Boolean = true,
        tagIdfier: String? = null,
        isTrackEntryPoint: Boolean = false,
        isSkuVariantChange: Boolean = false
    )
    fun setDeepLinkItems(deepLinkItemsModel: DeepLinkItemsModel?)
    /**
     * quantity defaults to 1 here, whereas eventProductAdded below requires it. An add-event call
     * without a quantity counts one unit only through this method.
     */
    fun fetchEventProductAdded(id: String, index: Int, entryPoint: String, quantity: Long = 1, isChangeVariant: Boolean = false, entryPointStateModel: EntryPointStateModel? = null)
    fun fetchReviewSection(productId: String)
    fun addProductToRecentlyViewed(productId: String)
    fun fetchSimilarProduct(productId: String)
    fun keepAdsInMemory(productModel: ProductModel)
    fun fetchViewedTogether(productId: String)
    fun fetchProductDetailFromRemove(productIds: List<String>)
    fun fetchProductDetailFromWishlist(productId: String, entryPoint: String)
    /**
     * Takes a whole-unit Long quantity and returns a Double, so the result can be fractional and
     * is not tied to the input's integer steps.
     */
    fun getInstallationQuantity(quantity: Long): Double
    /**
     * Returns Unit even though it is named like a getter. The price it works out from the
     * installation items, area and quantity is not handed back to the caller.
     */
    fun getServicePrice(installServiceModel: List<InstallationItemModel>, area: Double, quantity: Long)
    fun fetchFlashSaleCampaign()
    fun fetchInstallmentPlan(productId: String)
    fun fetchFeatureToggle()
    fun affiliateRegisterSuccess()
    fun fetchABFinalPrice()
    fun fetchAddress()
    fun changeItemAnchor(position: Int)
    fun cancelCountDownTimerJob()
    fun cancelCustomTraceTracking()
    fun getProductShareLink(sourceButton: SourceButton)
    /**
     * action is required but comes after the defaulted affiliateStatusModel. To leave out
     * affiliateStatusModel, a caller must pass action as a named argument.
     */
    fun generateAffiliateShareLink(
        product: ProductModel?,
        modalType: ShareLinkUiState.ModalType,
        affiliateStatusModel: AffiliateStatusModel? = null,
        action: String
    )

    fun fetchProductShippingOptions(address: AddressModel?)
    fun toggleOnScroll(position: Int, itemPosition: Int)
    /**
     * Takes any number of nullable PageDetail values in one call. addPageEntryPoint takes exactly
     * one, so callers with a single detail can use either.
     */
    fun addMultiplePageEntryPoint(vararg pageDetails: PageDetail?)
    fun addPageEntryPoint(pageDetail: PageDetail?)
    fun getPrevEntryPointLv2(): PageDetail?
    fun setInstallationMinimumAmount(minimumAmount: Int?)
    fun scrollToPosition(position: Int)
    fun eventProductViewedShared(isInfluencerUser: Boolean)
    fun eventAffiliateTagViewed()
    fun eventViewItemList(name: String, items: List<ProductModel>)
    fun eventProductQtyAdjusted(quantity: Long, actionType: Int, screenName: String, installationSelected: String?)
    /**
     * The first parameter defaults to null but the next two are required. Skipping analytics
     * therefore means naming sourceCarousel and sourceCarouselPlacement.
     */
    fun eventCarouselViewed(analytics: AnalyticsModel? = null, sourceCarousel: String, sourceCarouselPlacement: String, recommendProductModelId: String? = null, unifiedProducts: List<UnifiedProductItemModel>? = null)
    fun invalidateAnchor(anchor: Map<AnchorType, Int>)
    fun addProductComparisonToCart(
        productId: String,
        quantity: Long,
        tilePosition: Int,
        entryPointStateModel: EntryPointStateModel? = null
    )
    fun sendUnifiedProductAddedEvent(unifiedProduct: UnifiedProductItemModel)
    fun sendShareOtherClickedEvent(isInfluencer: Boolean)
    fun sendCopyLinkClickedEvent(isInfluencer: Boolean)
    /**
     * Has the same first three parameters as generateAffiliateShareLink but no action argument, so
     * the two cannot be swapped without changing the call.
     */
    fun generateAppsflyerShareOneLink(
        product: ProductModel?,
        modalType: ShareLinkUiState.ModalType,
        affiliateStatusModel: AffiliateStatusModel? = null
    )

    fun sendUnifiedExperimentViewedEvent(experimentViewedModel: ExperimentViewedModel?)
    fun eventDiscountSectionClicked()
    fun eventDiscountCopied(entryPoint: String)
    fun eventAffiliateTagRegistered()
    fun eventAffiliateCommissionClicked(model: ProductCommissionModel)
    fun fetchProductComparisonInfo(
        product: ProductModel,
        productComparisonBadge: ProductComparisonBadgeModel,
        uiState: ComparisonUiState
    )
    fun changeProductComparison(compareProductId: String)
    fun eventProductVariantChanged(variantName: String?, variantValue: String?, productId: String, entryPoint: String)
    fun sendEventProductImpressed(entryPoint: String, searchTerm: String, product: List<Pair<Int, String>>, feature: String)
    /**
     * Two overloads share this name: one takes a Feature of any type argument, the other an
     * ExperimentInfoProperties. Kotlin picks between them by the argument's static type.
     */
    fun eventExperimentViewed(feature: Feature<*>)

    fun eventExperimentViewed(experimentInfoProperties: ExperimentInfoProperties)

    fun eventReviewSectionNavigationClicked()

    fun eventReviewSectionViewed()

    fun eventReviewPhotoViewed()

    fun eventSeeReviewsClicked()

    fun eventProductAddedToWishList(index: Int, entryPoint: String)

    fun eventServiceBookingViewed()

    fun eventProductTechSpecClicked()

    /**
     * This event and eventShippingCostChecked take the same three nullable arguments. Callers may
     * pass null for any of them when product, address or shipping is not yet known.
     */
    fun eventShippingCostDetailedViewed(product: ProductModel?, address: AddressModel?, shipping: ShippingModel?)

    fun eventShippingCostChecked(product: ProductModel?, address: AddressModel?, shipping: ShippingModel?)

    fun eventReadMoreInstallationServiceDetailsClicked(entryPoint: String? = null)
    fun eventAdsItemFocus(adIndex: Int, product: ProductImageSearchItemModel?)
    /**
     * product and installationSelected may be omitted, but entryPoint, quantity and index must
     * always be given. Unlike fetchEventProductAdded, this method has no default quantity.
     */
    fun eventProductAdded(product: ProductModel? = null, installationSelected: String? = null, entryPoint: String, quantity: Long, index: Int, isChangeVariant: Boolean = false, entryPointStateModel: EntryPointStateModel? = null)
    fun eventProductSpecDescriptionViewed(skuNumber: String?, key: String?)
    fun setAdsTrackingModel(model: ProductAdsAnalyticModel? = null)
}
