/*
 * Lists the user actions the cart screen can raise. The classes carry the product id, seller id,
 * optional quotation or coupon arguments each action needs, and the data objects are signals with
 * no payload.
 */
package com.zalvator.app.ui.cart.model

import com.zalvator.data.data.remote.checkout.QuotationRequest
import com.zalvator.model.model.product.coupon.CouponArgs

sealed class MyCartAction {
    class ProductClick(val productId: String) : MyCartAction()

    class ShopClick(val sellerId: String) : MyCartAction()

    class CheckoutClick(val quotation: QuotationRequest?) : MyCartAction()

    class DiscountAndOfferClick(val couponArgs: CouponArgs.FromMyCartV2) : MyCartAction()

    data object RequireLoginWishlist : MyCartAction()

    data object BackClick : MyCartAction()

    data object RequireLoginCheckout : MyCartAction()
}
