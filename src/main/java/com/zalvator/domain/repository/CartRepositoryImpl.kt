/*
 * Backs cart operations with CartMobileService, wrapping each service call in an anonymous
 * BaseServiceFlow. callService forwards the request unchanged, mapResponse turns the raw response
 * into a model, and each method returns the result of execute(). Delete, move-to-wishlist, update
 * and fetch all receive CartV2Response and map it to MyCartV2Model, so callers can handle these
 * four results the same way. Only getCartsCount is declared suspend; the other methods build their
 * flow without suspending.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.common.GeneralResponse
import com.zalvator.data.data.remote.cart.AddCartV2Response
import com.zalvator.data.data.remote.cart.CartMobileService
import com.zalvator.data.data.remote.cart.CartV2Response
import com.zalvator.data.data.remote.cart.GetCartsCountResponse
import com.zalvator.data.data.remote.cart.add.AddCartRequest
import com.zalvator.data.data.remote.cart.add.AddCartV2Request
import com.zalvator.data.data.remote.cart.coupon.BestCouponRequest
import com.zalvator.data.data.remote.cart.coupon.ValidateCouponRequest
import com.zalvator.data.data.remote.cart.coupon.ValidateCouponResponse
import com.zalvator.data.data.remote.cart.getmycart.GetMyCartV2Request
import com.zalvator.data.data.remote.cart.update.UpdateCartV2Request
import com.zalvator.data.data.remote.cart.wishlist.MoveToWishlistRequest
import com.zalvator.data.data.remote.product.coupon.GetBestCouponV2Response
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.model.model.cart.AddCartV2Model
import com.zalvator.model.model.cart.CartsCountModel
import com.zalvator.model.model.cart.MyCartV2Model
import com.zalvator.model.model.cart.mapToDomain
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.model.model.common.mapToDomain
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.model.model.product.coupon.ValidateCouponModel
import com.zalvator.model.model.product.coupon.filterPlatformCoupons
import com.zalvator.model.model.product.coupon.mapToDomain
import com.zalvator.repository.CartRepository

class CartRepositoryImpl(private val cartService: CartMobileService) : CartRepository {
  /**
   * Sends the whole list in one service call; the plain GeneralResponse maps to a GeneralModel.
   */
  override fun addToCart(request: List<AddCartRequest>) =
    object : BaseServiceFlow<GeneralResponse, GeneralModel>() {
      override suspend fun callService(): GeneralResponse {
        return cartService.addToCart(request)
      }

      override fun mapResponse(from: GeneralResponse): GeneralModel {
        return from.mapToDomain()
      }
    }.execute()

  /**
   * The V2 call also sends the list in one request, but the reply maps to AddCartV2Model instead
   * of a general result.
   */
  override fun addToCartV2(request: List<AddCartV2Request>) =
    object : BaseServiceFlow<AddCartV2Response, AddCartV2Model>() {
      override suspend fun callService(): AddCartV2Response {
        return cartService.addToCartV2(request)
      }

      override fun mapResponse(from: AddCartV2Response): AddCartV2Model {
        return from.mapToDomain()
      }
    }.execute()

  /**
   * Takes UpdateCartV2Request, the same request type as updateMyCartV2, and returns the mapped
   * cart.
   */
  override fun deleteProductV2(request: UpdateCartV2Request) =
    object : BaseServiceFlow<CartV2Response, MyCartV2Model>() {
      override suspend fun callService(): CartV2Response {
        return cartService.deleteProductV2(request)
      }

      override fun mapResponse(from: CartV2Response): MyCartV2Model {
        return from.mapToDomain()
      }
    }.execute()

  /**
   * Unlike the other methods, this one maps with filterPlatformCoupons, which produces a list of
   * CouponModel rather than a single model.
   */
  override fun getBestCouponV2(request: BestCouponRequest) =
    object : BaseServiceFlow<GetBestCouponV2Response, List<CouponModel>>() {
      override suspend fun callService(): GetBestCouponV2Response {
        return cartService.getBestCouponV2(request)
      }

      override fun mapResponse(from: GetBestCouponV2Response): List<CouponModel> {
        return from.filterPlatformCoupons()
      }
    }.execute()

  /**
   * Takes no request; the count comes straight from the service and maps to CartsCountModel.
   */
  override suspend fun getCartsCount() =
    object : BaseServiceFlow<GetCartsCountResponse, CartsCountModel>() {
      override suspend fun callService(): GetCartsCountResponse {
        return cartService.getCartsCount()
      }

      override fun mapResponse(from: GetCartsCountResponse): CartsCountModel {
        return from.mapToDomain()
      }
    }.execute()

  /**
   * Fetches the cart for the given request and maps the CartV2Response to MyCartV2Model.
   */
  override fun getMyCartV2(request: GetMyCartV2Request) =
    object : BaseServiceFlow<CartV2Response, MyCartV2Model>() {
      override suspend fun callService(): CartV2Response {
        return cartService.getMyCartV2(request)
      }

      override fun mapResponse(from: CartV2Response): MyCartV2Model {
        return from.mapToDomain()
      }
    }.execute()

  /**
   * Sends the move request and maps the returned CartV2Response the same way a cart fetch does.
   */
  override fun moveToWishlist(request: MoveToWishlistRequest) =
    object : BaseServiceFlow<CartV2Response, MyCartV2Model>() {
      override suspend fun callService(): CartV2Response {
        return cartService.moveToWishlist(request)
      }

      override fun mapResponse(from: CartV2Response): MyCartV2Model {
        return from.mapToDomain()
      }
    }.execute()

  /**
   * Uses the same response type and mapping as deleteProductV2; only the service endpoint differs.
   */
  override fun updateMyCartV2(request: UpdateCartV2Request) =
    object : BaseServiceFlow<CartV2Response, MyCartV2Model>() {
      override suspend fun callService(): CartV2Response {
        return cartService.updateMyCartV2(request)
      }

      override fun mapResponse(from: CartV2Response): MyCartV2Model {
        return from.mapToDomain()
      }
    }.execute()

  /**
   * Checks the coupon through the service and maps the reply to ValidateCouponModel.
   */
  override fun validateCoupon(request: ValidateCouponRequest) =
    object : BaseServiceFlow<ValidateCouponResponse, ValidateCouponModel>() {
      override suspend fun callService(): ValidateCouponResponse {
        return cartService.validateCoupon(request)
      }

      override fun mapResponse(from: ValidateCouponResponse): ValidateCouponModel {
        return from.mapToDomain()
      }
    }.execute()
}
