/*
 * Re-invokes one of three composables that each take a single captured argument plus a Composer:
 * the reviews error state, a review detail, or the lifestyle listing error state. The stored
 * target is cast to whatever type the chosen branch needs, so its runtime type must match the
 * variant. changed is forwarded with bit 0 set through updateChangedFlags.
 */
package app.compose.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.lifestyle.ProductListingLifestyleScreenKt;
import com.zalvator.app.ui.review.ProductReviewsScreenKtKt;
import com.zalvator.app.ui.review.components.ProductReviewDetailKt;
import com.zalvator.model.model.product.review.ReviewUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewContentInvoker implements Function2 {
    // Selects which composable is restarted.
    public final int variant;
    public final Object target;
    public final int changed;

    /**
     * Parameter order here is (target, changed, variant), unlike the two-int sibling classes.
     */
    public ReviewContentInvoker(Object target, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Variant 0 needs a Function1 and variant 1 a ReviewUiModel; any other value, e.g. 2,
        // casts target to Function0. The two error branches call ErrorStateView on different
        // classes with callbacks of different arity, so a wrong variant throws ClassCastException.
        switch (this.variant) {
            case 0:
                int screenFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductReviewsScreenKtKt.ErrorStateView((Function1) this.target, composer, screenFlags);
                return Unit.INSTANCE;
            case 1:
                int detailFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductReviewDetailKt.ProductReviewDetail((ReviewUiModel) this.target, composer, detailFlags);
                return Unit.INSTANCE;
            default:
                int lifestyleFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductListingLifestyleScreenKt.ErrorStateView((Function0) this.target, composer, lifestyleFlags);
                return Unit.INSTANCE;
        }
    }
}
