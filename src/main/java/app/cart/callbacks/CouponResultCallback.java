package app.cart.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.zalvator.app.ui.cart.MyCartV2Fragment;
import com.zalvator.app.util.extensions.BundleExtKt;
import com.zalvator.model.model.product.coupon.CouponModel;

import java.util.List;

/**
 * Serves three unrelated interfaces; target is TransferParameters, a MyCartV2Fragment, or a cue
 * list depending on which method is used.
 */
public final class CouponResultCallback implements ActivityResultCallback<ActivityResult>, DoubleFunction, ListenerSet.Event {
    public final Object target;

    public CouponResultCallback(Object target) {
        this.target = target;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double x) {
        TransferParameters transferParameters = (TransferParameters) this.target;
        Rgb.Companion companion = Rgb.Companion;
        // Transfer function built from the parametric coefficients and gamma in target.
        return ColorSpaceKt.response(x, transferParameters.getA(), transferParameters.getB(), transferParameters.getC(), transferParameters.getD(), transferParameters.getE(), transferParameters.getF(), transferParameters.getGamma());
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        MyCartV2Fragment.Companion companion = MyCartV2Fragment.Companion;
        // -1 is RESULT_OK; cancelled or failed results are ignored.
        if (result.getResultCode() != -1) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        Bundle extras = data.getExtras();
        // Missing extras or no "COUPON" entry leaves the cart as it is.
        CouponModel coupon = extras == null ? null : (CouponModel) BundleExtKt.getParcelableCompat(extras, "COUPON", CouponModel.class);
        if (coupon != null) {
            MyCartV2Fragment fragment = (MyCartV2Fragment) this.target;
            fragment.getViewModel().getInput().updateAppliedCoupon(coupon);
            // The coupon is applied first so the reload picks it up.
            fragment.getViewModel().getInput().reloadMyCart();
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object listener) {
        ((Player.Listener) listener).onCues((List) this.target);
    }
}
