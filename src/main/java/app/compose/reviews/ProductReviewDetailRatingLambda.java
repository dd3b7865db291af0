/*
 * Repeats a call to the detail screen's Information composable with the title, rating and subtitle
 * captured at construction, supplying the Composer given to invoke.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.components.ProductReviewDetailKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductReviewDetailRatingLambda implements Function2 {
    public final int changedBits;
    public final double rating;
    public final String subtitle;
    public final String title;

    /**
     * Parameters arrive as title, rating, subtitle, changed mask, the same order in which the
     * composable later receives the first three.
     */
    public ProductReviewDetailRatingLambda(String str, double d, String str2, int i) {
        this.title = str;
        this.rating = d;
        this.subtitle = str2;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ProductReviewDetailKt.Information(
                this.title,
                this.rating,
                this.subtitle,
                composer,
                updateChangedFlags);
        return Unit.INSTANCE;
    }
}
