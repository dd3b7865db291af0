/*
 * Holds a title and a changed mask so that invoking it with a Composer re-renders the detail
 * screen's SuggestionComment composable for that title. The second invoke argument is never read.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.components.ProductReviewDetailKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductReviewDetailTitleLambda implements Function2 {
    public final int changedFlags;
    public final String title;

    public ProductReviewDetailTitleLambda(String title, int changedBits) {
        this.title = title;
        this.changedFlags = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The lowest bit is set on the captured mask, so a mask of 0 becomes 1 before
        // updateChangedFlags adjusts it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ProductReviewDetailKt.SuggestionComment(this.title, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
