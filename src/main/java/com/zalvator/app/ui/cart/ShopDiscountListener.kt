package com.zalvator.app.ui.cart

import com.zalvator.app.ui.cart.dialog.ShopCouponBottomSheetDialogFragment

/**
 * Only closing is passed on; applying a coupon does nothing here.
 */
class ShopDiscountListener(private val closeAction: () -> Unit) :
    ShopCouponBottomSheetDialogFragment.ShopCouponListener {
    override fun onDialogClosed() {
        closeAction()
    }

    override fun onApplyCoupon(promotionId: String) {
        // Nothing to do when a coupon is applied
    }
}
