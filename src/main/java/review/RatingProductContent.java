/*
 * Replays RatingProduct with the stored modifier, view model, success state, review request and
 * action callback when Compose restarts the scope. The state and request are the same object
 * references the lambda was built with, so every replay hands RatingProduct those instances
 * together with the stored masks.
 */
package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.product.review.rating.RatingReviewScreenKt;
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel;
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewUiState;
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RatingProductContent implements Function2 {
    public final Modifier modifier;
    public final ProductReviewComposeViewModel viewModel;
    /**
     * Only the Success variant can be stored here; no other ProductReviewUiState variant fits this
     * field.
     */
    public final ProductReviewUiState.Success successState;
    public final PostReviewRequest request;
    /**
     * Passed on to RatingProduct and never called by this class.
     */
    public final Function1 onAction;
    public final int changedFlags;
    public final int defaultFlags;

    public RatingProductContent(Modifier modifier, ProductReviewComposeViewModel viewModel, ProductReviewUiState.Success successState, PostReviewRequest request, Function1 onAction, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.successState = successState;
        this.request = request;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming changed argument is ignored completely; only the stored masks reach
        // RatingProduct.
        Composer composer = (Composer) composerArg;
        // Same changed bits as the original call with bit 1 forced; defaultFlags passes through
        // untouched because it marks which defaulted parameters were omitted.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RatingReviewScreenKt.RatingProduct(this.modifier, this.viewModel, this.successState, this.request, this.onAction, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
