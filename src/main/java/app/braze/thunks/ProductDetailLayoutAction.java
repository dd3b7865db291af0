/*
 * Defers one of three actions on a captured target and extra: two static Braze SDK calls, and a
 * product-detail layout step that turns measured view heights into the view model's header offset.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;
import com.braze.support.BrazeImageUtils;
import com.zalvator.app.databinding.ActivityProductDetailBinding;
import com.zalvator.app.ui.product.detail.ProductDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductDetailLayoutAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ProductDetailLayoutAction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        Object e = extra;
        Object t = target;
        switch (kind) {
            case 0: return Braze.p1((Braze) t, (InAppMessageEvent) e);
            case 1: return BrazeImageUtils.j((String) t, (Exception) e);
            default: { ProductDetailActivity.Companion companion = ProductDetailActivity.Companion;
                ActivityProductDetailBinding b = (ActivityProductDetailBinding) t;
                // Sums the measured heights of the header and the anchor list, e.g. 120 px plus 48
                // px gives an offset of 168; both views must already have been measured, or
                // getMeasuredHeight returns 0.
                int headerHeight = b.layoutHeader.getMeasuredHeight() + b.rvAnchor.getMeasuredHeight();
                ((ProductDetailActivity) e).getProductDetailViewModel().setHeaderOffset(headerHeight);
                return Unit.INSTANCE; }
        }
    }
}
