package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.review.rating.ReviewCompleteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs ReviewComplete with its captured values and the three click
 * callbacks.
 */
public final class ReviewCompleteContent implements Function2 {
    public final int rating;
    public final int count;
    public final int position;
    public final Boolean isComplete;
    public final Integer badge;
    public final Function0 onClick1;
    public final Function0 onClick2;
    public final Function0 onClick3;
    public final int flags;
    public final int flags2;
    public ReviewCompleteContent(int rating, int count, int position, Boolean isComplete, Integer badge,
                           Function0 onClick1, Function0 onClick2, Function0 onClick3,
                           int flags, int flags2) {
        this.rating = rating; this.count = count; this.position = position;
        this.isComplete = isComplete; this.badge = badge;
        this.onClick1 = onClick1; this.onClick2 = onClick2; this.onClick3 = onClick3;
        this.flags = flags; this.flags2 = flags2;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 0 forces the re-run; flags2 is passed through as is.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The argument order must match ReviewComplete exactly: rating, count, position, then the
        // callbacks.
        ReviewCompleteKt.ReviewComplete(rating, count, position, isComplete, badge,
                onClick1, onClick2, onClick3, (Composer) composer, updateChangedFlags, flags2);
        return Unit.INSTANCE;
    }
}
