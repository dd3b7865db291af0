/*
 * Replays one AnonymousSelection call from RatingReviewScreenKt with the captured modifier, view
 * model, current review request and request-change callback whenever the Compose runtime invokes
 * this with a Composer.
 */
package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.product.review.rating.RatingReviewScreenKt;
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel;
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewSelectionContent implements Function2 {
    public final Modifier modifier;
    public final ProductReviewComposeViewModel viewModel;
    /**
     * The request is the one captured at construction; a replay passes that same object even if
     * the caller has since built a new request.
     */
    public final PostReviewRequest currentReviewRequest;
    /**
     * Passed to AnonymousSelection unchanged as its fourth argument.
     */
    public final Function1 onRequestChanged;
    public final int changedFlags;
    public final int defaultFlags;
    public ReviewSelectionContent(Modifier modifier, ProductReviewComposeViewModel viewModel,
                          PostReviewRequest currentReviewRequest, Function1 onRequestChanged,
                          int changedFlags, int defaultFlags) {
        this.modifier = modifier; this.viewModel = viewModel; this.currentReviewRequest = currentReviewRequest;
        this.onRequestChanged = onRequestChanged; this.changedFlags = changedFlags; this.defaultFlags = defaultFlags;
    }
    /**
     * The changed argument is not read.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 0 forces the re-run; defaultFlags is passed through unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        RatingReviewScreenKt.AnonymousSelection(modifier, viewModel, currentReviewRequest, onRequestChanged,
                (Composer) composer, updatedFlags, defaultFlags);
        // Unit.INSTANCE is the Kotlin Unit value this Function2 must return.
        return Unit.INSTANCE;
    }
}
