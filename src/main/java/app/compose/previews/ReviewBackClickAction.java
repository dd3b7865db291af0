/*
 * Holds a zero-argument action whose effect depends on variant. Variant 0 sends a back click from
 * the reviews activity through its navigation controller and returns Unit.INSTANCE. Any other
 * variant returns whatever BrazeNotificationPayload.Companion.j yields for a Bundle and a String.
 */
package app.compose.previews;

import android.os.Bundle;

import androidx.navigation.NavHostController;

import com.braze.models.push.BrazeNotificationPayload;
import com.zalvator.app.ui.review.ProductReviewsActivity;
import com.zalvator.app.ui.review.ProductReviewsClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReviewBackClickAction implements Function0 {
    // Selects which action runs.
    public final int variant;
    public final Object target;
    public final Object extra;

    /**
     * target and extra swap roles between variants: 0 expects an activity and a NavHostController,
     * any other value expects a String and a Bundle. A mismatched pair throws ClassCastException
     * only when invoke runs.
     */
    public ReviewBackClickAction(int variant, Object target, Object extra) {
        this.variant = variant;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ProductReviewsActivity._access$handleClick(
                        (ProductReviewsActivity) this.target, (NavHostController) this.extra,
                        ProductReviewsClick.OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                return BrazeNotificationPayload.Companion.j((Bundle) this.extra, (String) this.target);
        }
    }
}
