/*
 * Restarts the GalleryReviewScreen composable. It keeps the review flow, the back callback, the
 * review-click callback and the changed mask from the first composition, and re-runs the screen
 * with them and the Composer that Compose passes in.
 */
package app.di.definitions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.gallery.GalleryReviewScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class GalleryScreenLambda implements Function2 {
    public final Flow reviewFlow;
    public final Function0 onBack;
    public final Function2 onReviewClick;
    public final int changed;

    public GalleryScreenLambda(Flow reviewFlow, Function0 onBack, Function2 onReviewClick, int changed) {
        this.reviewFlow = reviewFlow;
        this.onBack = onBack;
        this.onReviewClick = onReviewClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // OR 1 sets the low force bit of the captured mask before updateChangedFlags adjusts it.
        // For example, 4 becomes 5. The incoming second argument plays no part.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GalleryReviewScreenKt.GalleryReviewScreen(this.reviewFlow, this.onBack, this.onReviewClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
