/*
 * Restart lambda for ReviewCard. It keeps the review model, click callback and changed mask from
 * the first composition and re-runs the card with them when Compose restarts that scope.
 */
package app.di.definitions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.gallery.GalleryReviewItemKt;
import com.zalvator.model.model.product.review.ReviewUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReviewCardLambda implements Function2 {
    public final ReviewUiModel review;
    public final Function0 onClick;
    public final int changed;

    public ReviewCardLambda(ReviewUiModel review, Function0 onClick, int changed) {
        this.review = review;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument is not used; the captured changed value drives the flags instead.
        Composer composer = (Composer) composerObject;
        // OR 1 marks the run as forced, so a captured mask of 6 becomes 7 before
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The same review and onClick instances are reused on every restart. Newer values only
        // arrive through a newly built lambda.
        GalleryReviewItemKt.ReviewCard(this.review, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
