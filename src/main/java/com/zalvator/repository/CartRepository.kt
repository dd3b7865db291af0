/*
 * Declares the cart operations, each taking a request object and returning a Flow that emits the
 * resulting model. Reading the cart, updating it, deleting a product and moving items to the
 * wishlist all emit MyCartV2Model, so a screen can refresh its cart state from any of them. Adding
 * items takes a list of requests and emits a separate model. Only getCartsCount is a suspend
 * function, so it alone needs a coroutine just to obtain its flow.
 */
package com.zalvator.repository

import com.zalvator.data.data.remote.cart.add.AddCartRequest
import com.zalvator.data.data.remote.cart.add.AddCartV2Request
import com.zalvator.data.data.remote.cart.coupon.BestCouponRequest
import com.zalvator.data.data.remote.cart.coupon.ValidateCouponRequest
import com.zalvator.data.data.remote.cart.getmycart.GetMyCartV2Request
import com.zalvator.data.data.remote.cart.update.UpdateCartV2Request
import com.zalvator.data.data.remote.cart.wishlist.MoveToWishlistRequest
import com.zalvator.model.model.cart.AddCartV2Model
import com.zalvator.model.model.cart.CartsCountModel
import com.zalvator.model.model.cart.MyCartV2Model
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.model.model.product.coupon.ValidateCouponModel
import kotlinx.coroutines.flow.Flow

interface CartRepository {

    fun getMyCartV2(request: GetMyCartV2Request): Flow<MyCartV2Model>

    fun updateMyCartV2(request: UpdateCartV2Request): Flow<MyCartV2Model>

    fun getBestCouponV2(request: BestCouponRequest): Flow<List<CouponModel>>

    fun validateCoupon(request: ValidateCouponRequest): Flow<ValidateCouponModel>

    /**
     * Takes the same UpdateCartV2Request type as updateMyCartV2, so callers build the request the
     * same way for an update and a deletion.
     */
    fun deleteProductV2(request: UpdateCartV2Request): Flow<MyCartV2Model>

    suspend fun getCartsCount(): Flow<CartsCountModel>

    /**
     * Both add calls take a list, so several items go in one request; the V2 call emits
     * AddCartV2Model instead of GeneralModel.
     */
    fun addToCart(request: List<AddCartRequest>): Flow<GeneralModel>

    fun addToCartV2(request: List<AddCartV2Request>): Flow<AddCartV2Model>

    fun moveToWishlist(request: MoveToWishlistRequest): Flow<MyCartV2Model>

}
