/*
 * Replays a SubRatingBar call with the captured label, rating, selection state and rating-change
 * callback each time the Compose runtime invokes this with a Composer.
 */
package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.review.rating.RatingProductSelectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubRatingBarContent implements Function2 {
    public final String label;
    /**
     * Primitive rating and selected values are frozen at construction, so the replay uses exactly
     * the values of the original call.
     */
    public final int rating;
    public final boolean selected;
    public final Function1 onRatingChanged;
    public final int changedFlags;
    public SubRatingBarContent(String label, int rating, boolean selected,
                         Function1 onRatingChanged, int changedFlags) {
        this.label = label; this.rating = rating; this.selected = selected;
        this.onRatingChanged = onRatingChanged; this.changedFlags = changedFlags;
    }
    /**
     * The changed argument is ignored.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 0 forces the re-run; there is no second flag word.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        RatingProductSelectionKt.SubRatingBar(label, rating, selected, onRatingChanged, (Composer) composer, updatedFlags);
        // Returns Unit.INSTANCE like a Kotlin Unit lambda.
        return Unit.INSTANCE;
    }
}
