/*
 * Replays a call to ProductReviewKt.SuggestionComment with a title, highlight flag and index
 * captured at construction, using the Composer passed to invoke and ignoring the second argument.
 */
package app.compose.reviews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.components.ProductReviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductReviewFooterLambda implements Function2 {
    public final int changedFlags;
    public final boolean isHighlighted;
    public final int index;
    public final String title;

    /**
     * The constructor takes the index before the changed mask and the flag last, while the
     * composable receives title, flag, index; swapping the two ints here would silently send the
     * mask in as the index.
     */
    public ProductReviewFooterLambda(String title, int index, int changedBits, boolean isHighlighted) {
        this.title = title;
        this.isHighlighted = isHighlighted;
        this.index = index;
        this.changedFlags = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ProductReviewKt.SuggestionComment(this.title, this.isHighlighted, this.index, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
