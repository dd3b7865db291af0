/*
 * Handles the result of a coupon screen. An OK result carrying a CouponModel under "COUPON" is
 * applied to the cart, and anything else is dropped.
 */
package app.cart.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.BundleCompat;
import com.zalvator.app.ui.cart.MyCartV2Fragment;
import com.zalvator.model.model.product.coupon.CouponModel;

/**
 * Applies the coupon a coupon screen returns; target is the MyCartV2Fragment.
 */
public final class CouponResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object target;

    public CouponResultCallback(Object target) {
        this.target = target;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        // Cancelled or failed results are ignored.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        Bundle extras = data.getExtras();
        // Missing extras or a missing "COUPON" entry give null, which ends the handling.
        CouponModel coupon = extras == null ? null : BundleCompat.getParcelable(extras, "COUPON", CouponModel.class);
        if (coupon != null) {
            // target must be a MyCartV2Fragment, or the cast throws ClassCastException.
            MyCartV2Fragment fragment = (MyCartV2Fragment) this.target;
            // The coupon is stored before the reload, so the cart is reloaded only after the new
            // coupon is in place.
            fragment.getViewModel().getInput().updateAppliedCoupon(coupon);
            fragment.getViewModel().getInput().reloadMyCart();
        }
    }
}
