/*
 * Captures every argument of one RatingProductSelection call, including the increment, decrement
 * and rating callbacks and a three-argument content lambda, and repeats that call each time the
 * Compose runtime invokes this with a Composer.
 */
package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.product.review.rating.RatingProductSelectionKt;
import com.zalvator.model.model.product.review.OrderReviewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RatingProductSelectionContent implements Function2 {
    public final Modifier modifier;
    public final OrderReviewModel order;
    /**
     * Boxed Integer, so it may be null and is passed to RatingProductSelection as is; unlike
     * RatingBar's primitive int it is never unboxed here.
     */
    public final Integer rating;
    public final boolean selected;
    public final Function1 onIncrement;
    public final Function1 onDecrement;
    /**
     * onRating takes two arguments and content three, matching the Function2 and Function3
     * parameters of RatingProductSelection.
     */
    public final Function2 onRating;
    public final Function3 content;
    public final int changedFlags;
    public final int defaultFlags;
    public RatingProductSelectionContent(Modifier modifier, OrderReviewModel order, Integer rating,
                                   boolean selected, Function1 onIncrement, Function1 onDecrement,
                                   Function2 onRating, Function3 content, int changedFlags, int defaultFlags) {
        this.modifier = modifier; this.order = order; this.rating = rating; this.selected = selected;
        this.onIncrement = onIncrement; this.onDecrement = onDecrement; this.onRating = onRating;
        this.content = content; this.changedFlags = changedFlags; this.defaultFlags = defaultFlags;
    }
    /**
     * The changed argument goes unread.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 0 forces the re-run; defaultFlags is passed through as is.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        RatingProductSelectionKt.RatingProductSelection(modifier, order, rating, selected,
                onIncrement, onDecrement, onRating, content, (Composer) composer, updatedFlags, defaultFlags);
        // Unit.INSTANCE is the required Unit result.
        return Unit.INSTANCE;
    }
}
