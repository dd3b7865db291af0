/*
 * A no-argument callback that, each time it is invoked, reads the model's coupon code and passes
 * it through toDefaultValue to onCouponCode.
 */
package com.zalvator.app.ui.product.maintenance

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel

class CouponCodeCallback(private val onCouponCode: (String) -> Unit,
                         private val model: ProductBestPriceModel?) : () -> Unit {
    override fun invoke() {
        val couponCode = model?.bestOffers?.coupon?.code
        onCouponCode(couponCode.toDefaultValue())
    }
}
