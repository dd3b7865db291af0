package com.zalvator.app.ui.product.maintenance

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel

/** Callback that forwards the coupon code. */
class CouponCodeCallback(
    private val onCouponCode: (String) -> Unit,
    private val model: ProductBestPriceModel?,
) : () -> Unit {
    /**
     * A null model, offer, coupon or code gives toDefaultValue's fallback, so the callback always
     * receives a non-null string.
     */
    override fun invoke() {
        onCouponCode(model?.bestOffers?.coupon?.code.toDefaultValue())
    }
}
