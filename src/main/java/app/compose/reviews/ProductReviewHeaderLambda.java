/*
 * Replays ProductReviewKt.Comment with a captured title and count, taking the Composer from the
 * first invoke argument and discarding the second.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.components.ProductReviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductReviewHeaderLambda implements Function2 {
    public final int count;
    public final int changedFlags;
    public final String title;

    public ProductReviewHeaderLambda(String title, int count, int changedBits) {
        this.title = title;
        this.count = count;
        this.changedFlags = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the mask is altered, by setting its lowest bit; title and count pass through as
        // captured, so a count of 0 reaches the composable unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ProductReviewKt.Comment(this.title, this.count, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
