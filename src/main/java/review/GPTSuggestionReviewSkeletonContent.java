package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.product.review.rating.GPTSuggestionReviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs GPTSuggestionReviewSkeleton with its captured modifier.
 */
public final class GPTSuggestionReviewSkeletonContent implements Function2 {
    public final Modifier modifier;
    public final int flags;
    public final int flags2;
    public GPTSuggestionReviewSkeletonContent(Modifier modifier, int flags, int flags2) {
        this.modifier = modifier; this.flags = flags; this.flags2 = flags2;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 0 forces the re-run; flags2 is passed through untouched.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        GPTSuggestionReviewKt.GPTSuggestionReviewSkeleton(modifier, (Composer) composer, updateChangedFlags, flags2);
        return Unit.INSTANCE;
    }
}
