package com.zalvator.app.ui.product.maintenance

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel

/** Second callback that forwards the coupon code, same as [CouponCodeCallback]. */
class CouponCodeCallbackDuplicate(
    private val onCouponCode: (String) -> Unit,
    private val model: ProductBestPriceModel?,
) : () -> Unit {
    /**
     * Behaves the same as CouponCodeCallback; any null in the chain is replaced by
     * toDefaultValue's fallback before forwarding.
     */
    override fun invoke() {
        onCouponCode(model?.bestOffers?.coupon?.code.toDefaultValue())
    }
}
