/*
 * Backs a variant-picker bottom sheet by turning the chosen variant values into one product id,
 * loading that product, and holding the quantity, installation-item and service-price state the
 * sheet shows. onSelectedVariant records the ids offered by each variant group, finds an id common
 * to the selections and hands it to getProduct. getProduct publishes the result to both the
 * productModel LiveData and productModelStateFlow. buyNow and addToCart hand this view model, with
 * its internal use cases, to BuyNowFlow and AddToCartFlow. Analytics go out through the inherited
 * sendEvent.
 */
package com.zalvator.app.ui.variant.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.data.data.remote.checkout.QuotationRequest
import com.zalvator.data.data.remote.product.detail.GetProductRequest
import com.zalvator.domain.exception.CartMaximumLimitException
import com.zalvator.domain.usecase.cart.AddProductsToCartV2UseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.product.GetProductUseCase
import com.zalvator.domain.usecase.profile.GetProfileAddressesUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.detail.InstallationItemIdentify
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.model.model.product.detail.variant.VariantContentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The class is its own Input implementation, so input hands back this instance.
 */
class VariantBottomSheetViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getProductUseCase: GetProductUseCase,
    internal val profileAddressesUseCase: GetProfileAddressesUseCase,
    internal val addProductsToCartUseCase: AddProductsToCartV2UseCase,
) : VariantBottomSheetViewModel(postTrackAnalyticsUseCase), VariantBottomSheetViewModel.Input {

    /**
     * Outcomes that buyNow's LiveData can carry to the sheet.
     */
    sealed class BuyNowState {
        data class Success(val status: Boolean) : BuyNowState()
        data class SuccessV2(val result: QuotationRequest) : BuyNowState()
        data class Error(val message: String) : BuyNowState()
    }

    /**
     * Outcomes that addToCart's LiveData can carry; CartMaximumLimit holds an optional message and
     * detail text.
     */
    sealed class AddToCartState {
        data class Success(val status: Boolean) : AddToCartState()
        data class Error(val error: Throwable) : AddToCartState()
        data class CartMaximumLimit(val message: String?, val detail: String?) : AddToCartState()
    }

    private val _productModel = MutableLiveData<ProductModel?>()
    override val productModel: LiveData<ProductModel?> = _productModel

    override var quantity: Long? = null

    override var serviceId: String? = null

    private val _skeletonLoading = MutableLiveData<Boolean>()
    override val skeletonLoading: LiveData<Boolean> = _skeletonLoading

    /**
     * Keyed by the variant group's seqNo; a new pick in a group replaces that group's earlier id
     * list, so each group contributes one list to the intersection in onSelectedVariant.
     */
    private var variantIdsBySeqNo = HashMap<Int, List<String>>()

    override var productId = ""

    private val _installationServiceVariant = SingleLiveEvent<InstallationItemModel?>()
    override val installationServiceVariant: LiveData<InstallationItemModel?> = _installationServiceVariant

    /**
     * Starts at 1 while the plain quantity field starts at null; updateQuantity sets both
     * together.
     */
    private val _changedQuantity: MutableStateFlow<Long> =
        MutableStateFlow(1)

    override val changedQuantity: StateFlow<Long> = _changedQuantity

    private val _servicePriceModel = MutableStateFlow<InstallationItemIdentify?>(null)

    override val servicePriceModel: StateFlow<InstallationItemIdentify?> = _servicePriceModel
    private val _selectedInstallationItem = MutableStateFlow<InstallationItemModel?>(null)

    override val selectedInstallationItem: StateFlow<InstallationItemModel?> = _selectedInstallationItem

    private val _productModelStateFlow = MutableStateFlow<ProductModel?>(null)

    override val productModelStateFlow: StateFlow<ProductModel?> = _productModelStateFlow

    // A skeleton load toggles the sheet's own skeleton state instead of the shared loading indicator.
    internal fun showLoading(isSkeletonLoad: Boolean) {
        if (isSkeletonLoad) {
            _skeletonLoading.postValue(true)
        } else {
            setShowLoading()
        }
    }

    /**
     * Must get the same flag as the matching showLoading call, or the other indicator is cleared
     * and this one stays on.
     */
    private fun hideLoading(isSkeletonLoad: Boolean) {
        if (isSkeletonLoad) {
            _skeletonLoading.postValue(false)
        } else {
            setHideLoading()
        }
    }

    /**
     * Null entries are dropped, and each call wraps the list together with a fresh random UUID.
     */
    override fun updateServicePrice(installationItem: List<InstallationItemModel?>) {
        _servicePriceModel.value = InstallationItemIdentify(
            UUID.randomUUID(), installationItem.filterNotNull()
        )
    }

    override fun updateQuantity(quantity: Long) {
        this.quantity = quantity
        _changedQuantity.value = quantity
    }

    override fun selectedInstallationItem(installationItem: InstallationItemModel) {
        _selectedInstallationItem.value = installationItem
    }

    /**
     * Each call launches its own coroutine in viewModelScope. The fetch runs on Dispatchers.IO
     * through flowOn, while collect and catch run in the launching coroutine.
     */
    override fun getProduct(id: String, isSkeletonLoad: Boolean) {
        viewModelScope.launch {
            showLoading(isSkeletonLoad)
            // onCompletion runs on success and on failure, so the loading state set above is
            // always cleared; a failed fetch is reported and clears the product, so the detail
            // link and the product-added event don't use the previous one for the new selection.
            getProductUseCase.execute(GetProductRequest(id)).flowOn(Dispatchers.IO).onCompletion {
                hideLoading(isSkeletonLoad)
            }.catch {
                error.postValue(it)
                _productModel.postValue(null)
                _productModelStateFlow.value = null
            }.collect {
                _productModel.postValue(it)
                _productModelStateFlow.value = it
            }
        }
    }

    /**
     * Example: with picks {1: [a, b], 2: [b, c]}, flattening gives [a, b, b, c] and grouping gives
     * a:1, b:2, c:1. Only b appears once per group (2 = map size), so b is returned and loaded.
     * getProduct runs asynchronously, so the id is returned before the product arrives.
     */
    override fun onSelectedVariant(
        variant: VariantContentModel,
    ) : String?{
        var productId : String? = null

        // The map is updated only when both seqNo and ids are present; otherwise the earlier picks
        // alone decide the result.
        variant.seqNo?.let { seqNo ->
            variant.ids?.let {
                variantIdsBySeqNo[seqNo.toInt()] = it
            }
        }
        var newProductInVariantIds = variantIdsBySeqNo.values.toList()
            .flatten()
            .groupBy { it }

        newProductInVariantIds =
            newProductInVariantIds.filter { it.value.size == variantIdsBySeqNo.size }
        productId = newProductInVariantIds.flatMap { it.value }.firstOrNull()
        productId?.let {
            getProduct(it, false)
        } ?: run {
            // With no id shared by every group, a variant that maps to exactly one id selects that
            // id directly.
            if (variant.ids?.size == 1) {
                variant.ids?.getOrNull(0)?.let {
                    productId = it
                    getProduct(it, false)
                }
            } else {
                // Repeats the intersection using only groups whose seqNo is not above the selected
                // one. For example, picking seqNo 1 with {1: [a, b], 2: [c]} leaves [a, b]. Both
                // then count 1 = one group, so a is chosen.
                var productInVariantIds =
                    variantIdsBySeqNo.filter { it.key <= variant.seqNo.toDefaultValue() }.values.toList().flatten()
                        .groupBy { it }


                productInVariantIds =
                    productInVariantIds.filter { it.value.size == variantIdsBySeqNo.filter { it.key <= variant.seqNo.toDefaultValue() }.size }
                productId = productInVariantIds.flatMap { it.value }.firstOrNull()

                productId?.let {
                    getProduct(it, false)
                } ?: run {
                    variant.ids?.firstOrNull { it == productId }?.let {
                        getProduct(it, false)
                    } ?: run {
                        // Last fallback is the first id of the selected variant. If the variant
                        // has none, null is returned and nothing is loaded.
                        productId = variant.ids?.firstOrNull()
                        productId?.let {
                            getProduct(it, false)
                        }
                    }
                }
            }
        }
        return productId

    }

    /**
     * The liveData builder starts its block when the returned LiveData gets an active observer, so
     * each call yields a separate LiveData. A null sellerId is replaced through toDefaultValue()
     * before it reaches BuyNowFlow.
     */
    override fun buyNow(
        productId: String,
        sellerId: String?,
        quantity: Long,
        sampleItem: Boolean,
        installationItem: InstallationItemModel?,
        installationQuantity: Double
    ): LiveData<BuyNowState> {
        return liveData {
            // Builds the quotation for this product (with its installation item, if any) against
            // the default address.
            BuyNowFlow(this@VariantBottomSheetViewModelImpl, sellerId.toDefaultValue(), productId, quantity, installationItem, installationQuantity)(this)
        }
    }

    /**
     * As with buyNow, the work starts once the returned LiveData is observed; sampleItem is passed
     * through to AddToCartFlow here.
     */
    override fun addToCart(
        productId: String,
        quantity: Long,
        sampleItem: Boolean,
        installationItem: InstallationItemModel?,
        installationQuantity: Double
    ): LiveData<AddToCartState> {
        return liveData {
            // Adds the product (after its installation item, if any) and reports the outcome.
            AddToCartFlow(installationItem, installationQuantity, sampleItem, productId, quantity, this@VariantBottomSheetViewModelImpl)(this)
        }
    }

    /**
     * Posts the chosen installation item through a SingleLiveEvent for the sheet to react to.
     */
    override fun changeInstallationServiceVariant(installationItem: InstallationItemModel) {
        _installationServiceVariant.postValue(installationItem)
    }

    /**
     * Sends the preview event with the variant name and value, the product id as sku_number, and
     * the entry point.
     */
    override fun eventProductVariantPreviewed(variantName: String?, variantValue : String?, productId : String? , entryPoint : String ){
        sendEvent("Product Variant Previewed" , listOf(
            "variant_name" to variantName ,
            "variant_value" to variantValue,
            "sku_number" to productId,
            "entry_point" to entryPoint))

    }
    override fun eventServiceProductVariantChanged(variantName: String?, variantValue : String? , productId : String? , serviceId : String? , entryPoint : String){
        // Sends only when the service id differs from the last one stored. Example: the stored id
        // starts as null, so a first call with "s1" sends and stores "s1", and a repeat with "s1"
        // sends nothing. A first call with null sends nothing.
        if ((serviceId != this.serviceId)) {
            this.serviceId = serviceId
            sendEvent("Product Variant Changed", listOf(
                "variant_name" to  variantName,
                "variant_value" to variantValue,
                "sku_number" to productId,
                "entry_point" to entryPoint
            ))
        }

    }

    override val input : VariantBottomSheetViewModel.Input
        get() = this

}
