/*
 * Declares the contract for a variant bottom sheet screen model. It exposes product, loading,
 * quantity and installation-service state as LiveData or StateFlow, with `productId`, `quantity`
 * and `serviceId` open for callers to set. Screens read that state and trigger changes through the
 * nested `Input` actions. `buyNow` and `addToCart` return LiveData of state types nested in
 * `VariantBottomSheetViewModelImpl`, so this abstract contract depends on that implementation's
 * type names.
 */
package com.zalvator.app.ui.variant.viewmodel

import androidx.lifecycle.LiveData

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.detail.InstallationItemIdentify
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.model.model.product.detail.variant.VariantContentModel

import kotlinx.coroutines.flow.StateFlow

abstract class VariantBottomSheetViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val skeletonLoading: LiveData<Boolean>

    abstract val productModel: LiveData<ProductModel?>

    /**
     * The current product is offered both as LiveData and as a StateFlow, which can hold null.
     */
    abstract val productModelStateFlow: StateFlow<ProductModel?>

    abstract var productId: String

    /**
     * This caller-settable value is nullable, while `changedQuantity` below always holds a `Long`.
     */
    abstract var quantity: Long?

    abstract val changedQuantity: StateFlow<Long>

    abstract var serviceId: String?

    abstract val installationServiceVariant: LiveData<InstallationItemModel?>

    abstract val servicePriceModel: StateFlow<InstallationItemIdentify?>

    abstract val selectedInstallationItem: StateFlow<InstallationItemModel?>

    abstract val input: Input

    /**
     * Actions the screen calls on the model. `getProduct`, `updateQuantity` and the installation
     * methods return nothing, so their effects appear only through the state properties above.
     */
    interface Input {

        fun eventProductVariantPreviewed(
            variantName: String?,
            variantValue: String?,
            productId: String?,
            entryPoint: String,
        )

        fun eventServiceProductVariantChanged(
            variantName: String?,
            variantValue: String?,
            productId: String?,
            serviceId: String?,
            entryPoint: String,
        )

        /**
         * With no extra arguments this buys as a non-sample item from no given seller, with no
         * installation and an installation quantity of 0.0. The installation quantity is a
         * `Double`, while the product quantity is a `Long`.
         */
        fun buyNow(
            productId: String,
            sellerId: String? = null,
            quantity: Long,
            sampleItem: Boolean = false,
            installationItem: InstallationItemModel? = null,
            installationQuantity: Double = 0.0,
        ): LiveData<VariantBottomSheetViewModelImpl.BuyNowState>

        fun addToCart(
            productId: String,
            quantity: Long,
            sampleItem: Boolean = false,
            installationItem: InstallationItemModel? = null,
            installationQuantity: Double = 0.0,
        ): LiveData<VariantBottomSheetViewModelImpl.AddToCartState>

        fun getProduct(id: String, isSkeletonLoad: Boolean = false)

        fun updateQuantity(quantity: Long)

        fun changeInstallationServiceVariant(installationItem: InstallationItemModel)

        /**
         * Returns a nullable string for the chosen variant.
         */
        fun onSelectedVariant(variant: VariantContentModel): String?

        fun updateServicePrice(installationItem: List<InstallationItemModel?>)

        fun selectedInstallationItem(installationItem: InstallationItemModel)

    }
}
