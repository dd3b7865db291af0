/*
 * Defines the shape of a product detail view model. It has writable properties the screen can set,
 * an input of type Input for issuing commands, and read-only LiveData, StateFlow and SharedFlow
 * streams that carry results back. The analytics use case passed to the constructor goes straight
 * to BaseViewModel. The top-level extension functions at the end reduce ui-state values to a
 * boolean or to a narrowed success type for callers.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.deeplink.DeepLinkItemsModel
import com.zalvator.model.model.deeplink.DeepLinkProductUTMModel
import com.zalvator.model.model.idea.content.PostSimilarModel
import com.zalvator.model.model.loyalty.LoyaltyPointDescriptionModel
import com.zalvator.model.model.product.ProductImageSearchModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.analytics.AnalyticsModel
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel
import com.zalvator.model.model.product.commission.ProductCommissionModel
import com.zalvator.model.model.product.comparison.ProductComparisonBadgeModel
import com.zalvator.model.model.product.detail.AnchorType
import com.zalvator.model.model.product.detail.ConditionModel
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.model.model.product.filter.FilterModel
import com.zalvator.model.model.product.shipping.ShippingModel
import com.zalvator.model.model.product.specification.ProductSpecificationPagingModel
import com.zalvator.model.model.seller.SellerProfileModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import com.zalvator.extension.toDefaultValue

/**
 * postTrackAnalyticsUseCase is a plain constructor parameter, not a property. It is only forwarded
 * to BaseViewModel and is not stored here.
 */
abstract class ProductDetailViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) :
    BaseViewModel(postTrackAnalyticsUseCase) {
    /**
     * Setters
     **/
    abstract var productId: String
    /**
     * These are abstract vars, so each subclass chooses how to store them. Being public and
     * mutable, they can be reassigned from outside as well as by the subclass.
     */
    abstract var tagIdfier: String
    abstract var headerOffset: Int
    abstract var area: Double
    abstract var quantity: Long
    abstract var utmData: DeepLinkProductUTMModel?
    abstract var getProductModel: ProductModel?
    abstract var placement: String?
    abstract var deepLinkItemsModel: DeepLinkItemsModel?
    abstract var recommendProductAnalytics: AnalyticsModel?
    abstract var productViewedEventTrigger: Boolean
    abstract var affiliateUserId: String?
    abstract val input: Input

    /**
     * Getters
     **/
    abstract val productModel: LiveData<ProductModel>
    abstract val productBestPriceModel: LiveData<ProductBestPriceModel>
    /**
     * Unlike its neighbours, this is a plain nullable value rather than a stream. Readers get
     * whatever it holds when they access it and are not notified of changes.
     */
    abstract val productComparisonBadge: ProductComparisonBadgeModel?
    abstract val productComparisonUiState: StateFlow<ComparisonUiState>
    abstract val reviewOverallUiState: StateFlow<ReviewOverallUiState>
    abstract val finalPriceUiState: StateFlow<UpdateFinalPrice>
    abstract val flashSaleCarouselUiState: StateFlow<FlashSaleCarouselUiState>
    abstract val errorUiState: StateFlow<ErrorUiState>

    abstract val unifiedProductsUiState: StateFlow<UnifiedProductsUiState>

    abstract val reviewListUiState: StateFlow<ReviewListUiState>
    abstract val reviewImagesUiState: StateFlow<ReviewImagesUiState>
    /**
     * This is a SharedFlow rather than a StateFlow, so no current value has to exist. Each
     * generated link arrives as an emission, which toSuccess can narrow.
     */
    abstract val generateShareLinkUiState: SharedFlow<ShareLinkUiState>
    abstract val generateAFFUiState: StateFlow<GenerateAFFUiState>

    abstract val similarProduct: LiveData<ProductImageSearchModel>
    abstract val viewedTogetherProducts: LiveData<ProductImageSearchModel>
    abstract val productCommission: LiveData<ProductCommissionModel>
    abstract val loyaltyPointDescription: LiveData<LoyaltyPointDescriptionModel>
    abstract val address: LiveData<List<AddressModel>>
    abstract val servicePrice: LiveData<List<InstallationItemModel>>
    /**
     * This is the only stream typed as MutableLiveData, so code outside the subclass can set or
     * post loading state directly.
     */
    abstract val shouldShowLoading: MutableLiveData<Boolean>
    abstract val productConditions: LiveData<List<ConditionModel>>
    /**
     * A Unit payload carries no data; observers react to the emission itself.
     * removeRoomScenesSection and isTrackEventProductQtyAdjusted work the same way.
     */
    abstract val removeSimilarProductSection: LiveData<Unit>
    abstract val eventProductNotExist: LiveData<Boolean>
    abstract val positionAnchor: LiveData<Int>
    abstract val positionScroll: LiveData<Int>
    abstract val appBarExpanded: LiveData<Boolean>
    abstract val isScrolledFixOnTop: LiveData<Boolean>
    abstract val ippHtml: LiveData<String>
    abstract val invalidateAnchorEvent: LiveData<Map<AnchorType, Int>>
    abstract val filterTracking: LiveData<List<FilterModel>>
    abstract val roomScenes: LiveData<List<PostSimilarModel>>
    abstract val removeRoomScenesSection: LiveData<Unit>

    /** Service Scheduling */
    abstract val isServiceBookingEnabled: LiveData<Boolean>

    abstract val productSpecification: LiveData<ProductSpecificationPagingModel>

    abstract val isTrackEventProductQtyAdjusted: LiveData<Unit>

    /** Shipping Option */
    abstract val shippingOptions: LiveData<ShippingModel>
    abstract val shippingOptionsError: LiveData<Boolean>

    /** Variant Selection */
    abstract val isSkuChangeVariant: LiveData<Boolean>

    /** Seller Profile */
    abstract val sellerProfile: LiveData<SellerProfileModel>
}

/**
 * Returns true only for a Success state whose reviews list is non-null and non-empty. Any other
 * state, or null reviews, makes the chain null, and comparing with true turns that into false.
 */
fun ReviewListUiState.isNotEmpty(): Boolean =
    (this as? ReviewListUiState.Success)?.reviews?.isNotEmpty() == true

/**
 * A Success state counts as valid if either its overall rating or its total is above zero, after
 * toDefaultValue is applied to possibly null values. For example, rating 0.0 with total 3 gives
 * true. A non-Success state gives false through the elvis operator.
 */
fun ReviewOverallUiState.isValid(): Boolean =
    (this as? ReviewOverallUiState.Success)
        ?.let {
            it.reviewOverall?.overallRating.toDefaultValue() > .0 ||
                it.reviewOverall?.total.toDefaultValue() > 0
        } ?: false

/**
 * Uses as?, so this returns the GenerateShareLinkSuccess value for that state and null for any
 * other, instead of throwing.
 */
fun ShareLinkUiState.toSuccess() = this as? ShareLinkUiState.GenerateShareLinkSuccess
