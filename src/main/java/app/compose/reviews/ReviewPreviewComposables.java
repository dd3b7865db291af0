/*
 * Restart lambda that re-runs one of three parameterless composables chosen by index: the review
 * overall preview at 0, the checkout section skeleton at 1, and the informative snackbar preview
 * for every other value. The changed argument from Compose is discarded and the captured mask is
 * used instead, with bit 0 set so the chosen composable runs rather than skips.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.cart.skeleton.MyCartSkeletonKt;
import com.zalvator.app.ui.review.components.ProductReviewOverallKt;
import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewPreviewComposables implements Function2 {
    public final int index;
    public final int changedFlags;

    public ReviewPreviewComposables(int changedFlags, int index) {
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.index) {
            case 0:
                ProductReviewOverallKt.PreviewProductReviewOverall(
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                MyCartSkeletonKt.CheckoutSectionSkeleton(
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Index 2 and every value outside 0 to 1, including negatives, end up here.
            default:
                BlueprintSnackbarKt.PreviewBlueprintSnackbarInformativeFloatingNormalWidth(
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
