/*
 * Lets the Compose runtime call GPTSuggestionReviewSkeleton again with the same modifier and flag
 * masks each time invoke receives a Composer.
 */
package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.product.review.rating.GPTSuggestionReviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GPTSuggestionReviewSkeletonContent implements Function2 {
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;
    public GPTSuggestionReviewSkeletonContent(Modifier modifier, int changedFlags, int defaultFlags) {
        this.modifier = modifier; this.changedFlags = changedFlags; this.defaultFlags = defaultFlags;
    }
    /**
     * Only the Composer argument is used; the changed argument is ignored.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 0 forces the re-run; defaultFlags is passed through untouched.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        GPTSuggestionReviewKt.GPTSuggestionReviewSkeleton(modifier, (Composer) composer, updatedFlags, defaultFlags);
        // Unit.INSTANCE is the Kotlin Unit value a Function2 standing in for a Unit lambda must
        // return.
        return Unit.INSTANCE;
    }
}
