/*
 * Restart lambda that re-renders the coupon best-offer section using the coupon code and click
 * callback captured at construction. The changed argument that Compose passes is ignored. Instead,
 * the captured changedFlags are replayed with bit 0 set, which Compose reads as forcing the body
 * to run rather than skip.
 */
package app.compose.productdetail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.detail.compose.UnifiedProductItemSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CouponBestOfferContent implements Function2 {
    public final String couponCode;
    public final Function1 onClick;
    public final int changedFlags;

    public CouponBestOfferContent(int changedFlags, String couponCode, Function1 onClick) {
        this.couponCode = couponCode;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        UnifiedProductItemSectionKt.CouponBestOffer(
                this.couponCode,
                this.onClick,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
