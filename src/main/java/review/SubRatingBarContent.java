package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.review.rating.RatingProductSelectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs SubRatingBar with its captured label, rating and callback.
 */
public final class SubRatingBarContent implements Function2 {
    public final String label;
    public final int rating;
    public final boolean isLoading;
    public final Function1 onRatingChange;
    public final int flags;
    public SubRatingBarContent(String label, int rating, boolean isLoading,
                         Function1 onRatingChange, int flags) {
        this.label = label; this.rating = rating; this.isLoading = isLoading;
        this.onRatingChange = onRatingChange; this.flags = flags;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 0 forces the re-run; there is no second flags value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        RatingProductSelectionKt.SubRatingBar(label, rating, isLoading, onRatingChange, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
