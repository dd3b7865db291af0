/*
 * Holds the three resource ids, the nullable continue flag and point count, and the three click
 * callbacks of one ReviewComplete call, and repeats that call whenever the Compose runtime invokes
 * this with a Composer.
 */
package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.review.rating.ReviewCompleteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReviewCompleteContent implements Function2 {
    /**
     * Three int resource ids; since they share one type, swapping two would still compile and
     * ReviewComplete would get the wrong resource without any error.
     */
    public final int headingRes;
    public final int imageRes;
    public final int captionRes;
    /**
     * Boxed Boolean and Integer may be null and are passed through without unboxing, so no
     * NullPointerException arises here.
     */
    public final Boolean canContinueReview;
    public final Integer points;
    public final Function0 onClickNextReview;
    public final Function0 onClickPreviousPage;
    public final Function0 onExitReview;
    public final int changedFlags;
    public final int defaultFlags;
    public ReviewCompleteContent(int headingRes, int imageRes, int captionRes, Boolean canContinueReview, Integer points,
                           Function0 onClickNextReview, Function0 onClickPreviousPage, Function0 onExitReview,
                           int changedFlags, int defaultFlags) {
        this.headingRes = headingRes; this.imageRes = imageRes; this.captionRes = captionRes;
        this.canContinueReview = canContinueReview; this.points = points;
        this.onClickNextReview = onClickNextReview; this.onClickPreviousPage = onClickPreviousPage; this.onExitReview = onExitReview;
        this.changedFlags = changedFlags; this.defaultFlags = defaultFlags;
    }
    /**
     * The changed argument is ignored.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 0 forces the re-run; defaultFlags is passed through as is.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The argument order must match ReviewComplete exactly: headingRes, imageRes, captionRes,
        // then the callbacks.
        ReviewCompleteKt.ReviewComplete(headingRes, imageRes, captionRes, canContinueReview, points,
                onClickNextReview, onClickPreviousPage, onExitReview, (Composer) composer, updatedFlags, defaultFlags);
        // Returns Unit.INSTANCE as a Unit-returning Kotlin lambda would.
        return Unit.INSTANCE;
    }
}
