package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.product.review.rating.RatingProductSelectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs RatingBar with its captured rating and change callback.
 */
public final class RatingBarContent implements Function2 {
    public final Modifier modifier;
    public final int rating;
    public final boolean isLoading;
    public final Function1 onRatingChange;
    public final int flags;
    public final int flags2;
    public RatingBarContent(Modifier modifier, int rating, boolean isLoading,
                            Function1 onRatingChange, int flags, int flags2) {
        this.modifier = modifier; this.rating = rating; this.isLoading = isLoading;
        this.onRatingChange = onRatingChange; this.flags = flags; this.flags2 = flags2;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 0 forces the re-run; flags2 is passed through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        RatingProductSelectionKt.RatingBar(modifier, rating, isLoading, onRatingChange,
                (Composer) composer, updateChangedFlags, flags2);
        return Unit.INSTANCE;
    }
}
