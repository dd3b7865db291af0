/*
 * Restart lambda for a review-additional label row that keeps its text, its rating and the
 * original changed mask. On invoke it calls the label composable again with text first and rating
 * second, whatever the constructor's rating-first parameter order. It also sets the restart bit on
 * the mask.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.components.ProductReviewsAdditionalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewsAdditionalLabelContent implements Function2 {
    public final String text;
    public final double rating;
    public final int changedFlags;

    public ReviewsAdditionalLabelContent(double rating, int changedFlags, String text) {
        this.text = text;
        this.rating = rating;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ProductReviewsAdditionalKt.ReviewAdditional(
                this.text,
                this.rating,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
