/*
 * Restart lambda for the overall review summary: it holds the overall model and the original
 * changed mask, and each invoke calls the overall composable again with that model. Only the
 * composer is taken from the invoke arguments. The mask sent back has bit 0 set to force the body
 * to run.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.components.ProductReviewsOverallKt;
import com.zalvator.model.model.product.review.GetProductReviewOverallModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewsOverallContent implements Function2 {
    public final GetProductReviewOverallModel overall;
    public final int changedFlags;

    public ReviewsOverallContent(GetProductReviewOverallModel overall, int changedFlags) {
        this.overall = overall;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ProductReviewsOverallKt.ProductReviewsOverall(
                this.overall,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
