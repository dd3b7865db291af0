/*
 * Replays a RatingBar call with the captured modifier, rating value, selection state and
 * rating-change callback whenever the Compose runtime invokes it with a new Composer.
 */
package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.product.review.rating.RatingProductSelectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RatingBarContent implements Function2 {
    public final Modifier modifier;
    /**
     * The rating is a primitive int captured at construction, so a replay shows the value from the
     * original call even if the caller's rating has changed since.
     */
    public final int rating;
    public final boolean selected;
    public final Function1 onRatingChanged;
    public final int changedFlags;
    public final int defaultFlags;
    public RatingBarContent(Modifier modifier, int rating, boolean selected,
                            Function1 onRatingChanged, int changedFlags, int defaultFlags) {
        this.modifier = modifier; this.rating = rating; this.selected = selected;
        this.onRatingChanged = onRatingChanged; this.changedFlags = changedFlags; this.defaultFlags = defaultFlags;
    }
    /**
     * Only the Composer argument is read.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 0 forces the re-run; defaultFlags is passed through unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        RatingProductSelectionKt.RatingBar(modifier, rating, selected, onRatingChanged,
                (Composer) composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
