/*
 * Repeats ProductReviewKt.Information with a captured title, rating and subtitle, supplying the
 * Composer from invoke. It has the same shape as ProductReviewDetailRatingLambda but targets the
 * ProductReviewKt composable rather than the detail one.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.components.ProductReviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductReviewRatingLambda implements Function2 {
    public final int $changedBits;
    public final double rating;
    public final String subtitle;
    public final String title;

    public ProductReviewRatingLambda(String str, double d, String str2, int i) {
        this.title = str;
        this.rating = d;
        this.subtitle = str2;
        this.$changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedBits | 1);
        ProductReviewKt.Information(this.title, this.rating, this.subtitle, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
