/*
 * Restarts one of three composables selected by the captured variant: the reviews skeleton, a
 * toggle group shape preview or a payment method loading item preview. Each is fed the stored
 * changed value with bit 0 set. invoke reads only its Composer argument and returns Unit.INSTANCE.
 */
package app.compose.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenKt;
import com.zalvator.app.ui.review.ProductReviewsSkeletonScreenKt;
import com.zalvator.designsystem.compose.toggle.BlueprintToggleGroupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewsSkeletonPreviewInvoker implements Function2 {
    // Selects which composable is restarted.
    public final int variant;
    public final int changed;

    /**
     * Parameter order is (changed, variant), reversed from the fields, so a swapped call picks
     * another composable without any error.
     */
    public ReviewsSkeletonPreviewInvoker(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Only the stored changed value is forwarded; the incoming flags are dropped.
        Composer composer = (Composer) composerArg;
        // Only 0 and 1 are explicit; 2 and any other integer reach
        // PreviewPaymentMethodLoadingItem.
        switch (this.variant) {
            case 0:
                ProductReviewsSkeletonScreenKt.ProductReviewsSkeleton(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                BlueprintToggleGroupKt.PreviewToggleGroupShape(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                PaymentMethodScreenKt.PreviewPaymentMethodLoadingItem(
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
