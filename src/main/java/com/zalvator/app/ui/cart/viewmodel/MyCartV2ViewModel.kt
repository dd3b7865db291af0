/*
 * Declares, without any behaviour, the contract a cart screen works against. The screen collects
 * uiState, checkoutState, actionState and couponState as StateFlows, observes cartsCount as
 * LiveData, and sends every user action through the nested Input object. Subclasses extend
 * BaseViewModel, passing it the analytics use case from their constructor. The two abstract vars
 * are mutable, so the coupon and entry point they hold can be changed between calls.
 */
package com.zalvator.app.ui.cart.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.data.remote.cart.update.UpdateCartV2Request
import com.zalvator.data.data.remote.cart.wishlist.MoveToWishlistRequest
import com.zalvator.data.data.remote.checkout.QuotationRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.cart.CartsCountModel
import com.zalvator.model.model.cart.MyCartV2Model
import com.zalvator.model.model.cart.PriceSummaryModel
import com.zalvator.model.model.cart.SellerModel
import com.zalvator.model.model.product.coupon.CouponArgs
import com.zalvator.model.model.product.coupon.CouponModel
import kotlinx.coroutines.flow.StateFlow

abstract class MyCartV2ViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) :
  BaseViewModel(postTrackAnalyticsUseCase) {
  /**
   * A StateFlow always holds a value, so a new collector immediately gets one of the four
   * MyCartUiState cases.
   */
  abstract val uiState: StateFlow<MyCartUiState>

  abstract val checkoutState: StateFlow<ClickCheckOutUiState>

  abstract val actionState: StateFlow<MyCartActionState>

  abstract val couponState: StateFlow<CouponUiState>

  abstract val cartsCount: LiveData<CartsCountModel>

  abstract val input: Input

  /**
   * Declared as an abstract var, so each concrete subclass must supply both a getter and a setter.
   */
  abstract var tempAppliedCoupon: CouponModel?

  abstract var tempEntryPointStateModel: EntryPointStateModel?

  interface Input {

    fun cartCheckout()

    fun mapToCouponArgs(): CouponArgs.FromMyCartV2

    // The result is nullable, so callers must handle getting no quotation request for the given
    // address.
    fun createQuotationRequest(addressModel: AddressModel): QuotationRequest?

    fun openToShowShopDiscountBottomSheet(shopPromotionModel: SellerModel.PromotionModel.ShopPromotionModel)

    fun checkedAll(isSelect: Boolean)

    fun resetStateCheckout()

    fun resetMyCartActionState()

    fun reloadMyCart()

    fun openToShowConfirmDeleteProductDialog(productId: String)

    fun updateQuantity(products: List<SellerModel.ProductModel>)

    fun updateAppliedCoupon(couponModel: CouponModel)

    // The first argument may be null while the selected coupon is required, so implementations
    // must accept a call with no validated coupon.
    fun validatedCouponCode(
      validCoupon: PriceSummaryModel.CouponModel?,
      selectCouponModel: CouponModel
    )

    fun clearCouponCode()

    fun setSkipReloadMyCart()

    fun moveToWishlistProduct(product: MoveToWishlistRequest?, isUnavailableProduct: Boolean?)

    fun deletedProductImmediate(productId: String, isUnavailableProduct: Boolean)

    fun deletedProduct(productId: String, isUnavailableProduct: Boolean)

    fun validationCheckout(cart: MyCartV2Model)

    fun updateMyCart(updateCartRequest: UpdateCartV2Request)

    // The callback defaults to null, so callers can leave it out.
    fun checkedSeller(sellerId: String, isSelect: Boolean, updatedSeller: ((SellerModel) -> Unit)? = null)

    fun showSnackbar(message: String, isSuccess: Boolean = false)

    fun updateCartsCount()

    // Defaults to false, so a plain call passes no request for analytics tracking.
    fun fetchMyCart(isSendTrackAnalytics: Boolean = false)

    // The result is typed as MutableList, so callers get a list type that permits modification.
    fun selectedCouponCodes(): MutableList<CouponModel>

    // Only sellerId and productId are required. The selection flag, quantity and result callback
    // all default to null, so callers may pass any subset of them.
    fun checkedProduct(
      sellerId: String,
      productId: String,
      isSelect: Boolean? = null,
      quality: Int? = null,
      products: ((List<SellerModel.ProductModel>) -> Unit)? = null
    )

    fun eventLoginInitiate()

    fun retainAccount()

    fun openToShowConfirmMoveToWishlistDialog(product: MoveToWishlistRequest)

    fun setEntryPointState(entryPointStateModel: EntryPointStateModel?)

    fun sendCartViewedEvent(myCartModel: MyCartV2Model)

    fun sendProductAddedWishlistEvent(productId: String, isUnavailableProduct: Boolean)

    fun sendProductRemovedFromCartEvent(productId: String, isUnavailableProduct: Boolean)

    fun sendExperimentViewedEvent(myCartModel: MyCartV2Model)

    fun sendEventRemoveFromCart(products: List<SellerModel.ProductModel>, sellerName: String)
  }
}
