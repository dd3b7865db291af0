/*
 * Parcelable arguments for opening the coupon screen, one variant per calling screen, each
 * defaulting sourceScreen to that caller; only the checkout variant also carries a quotation
 * update request.
 */
package com.zalvator.model.model.product.coupon

import android.os.Parcelable
import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import com.zalvator.data.data.remote.checkout.update.UpdateQuotationRequest
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class CouponArgs(
    open val sourceScreen: SourceScreen?,
    open val productAnalyticsRequest: List<ProductAnalyticsRequest>? = null
) : Parcelable {

    /**
     * The base constructor receives only sourceScreen, but productAnalyticsRequest is overridden,
     * so reads through a CouponArgs reference return this subclass's value.
     */
    @Parcelize
    class FromCheckoutV2(
        override val sourceScreen: SourceScreen? = SourceScreen.CHECKOUT_V2,
        val updateQuotationRequest: UpdateQuotationRequest? = null,
        override val productAnalyticsRequest: List<ProductAnalyticsRequest>? = null,
    ) : CouponArgs(sourceScreen = sourceScreen)

    @Parcelize
    class FromMyCartV2(
        override val sourceScreen: SourceScreen? = SourceScreen.MY_CART_V2,
        override val productAnalyticsRequest: List<ProductAnalyticsRequest>? = null,
    ) : CouponArgs(sourceScreen = sourceScreen)

}
