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

/**
 * Restart lambda that re-runs RatingProductSelection with its captured order, rating and slot
 * lambdas.
 */
public final class RatingProductSelectionContent implements Function2 {
    public final Modifier modifier;
    public final OrderReviewModel order;
    /**
     * rating is a nullable Integer, so null reaches the composable unchanged.
     */
    public final Integer rating;
    public final boolean isLoading;
    public final Function1 onRatingChange;
    public final Function1 onClick;
    public final Function2 content;
    public final Function3 extra;
    public final int flags;
    public final int flags2;
    public RatingProductSelectionContent(Modifier modifier, OrderReviewModel order, Integer rating,
                                   boolean isLoading, Function1 onRatingChange, Function1 onClick,
                                   Function2 content, Function3 extra, int flags, int flags2) {
        this.modifier = modifier; this.order = order; this.rating = rating; this.isLoading = isLoading;
        this.onRatingChange = onRatingChange; this.onClick = onClick; this.content = content;
        this.extra = extra; this.flags = flags; this.flags2 = flags2;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 0 forces the re-run; flags2 is passed through as is.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        RatingProductSelectionKt.RatingProductSelection(modifier, order, rating, isLoading,
                onRatingChange, onClick, content, extra, (Composer) composer, updateChangedFlags, flags2);
        return Unit.INSTANCE;
    }
}
