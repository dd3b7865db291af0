/*
 * Captures the modifier, view model, suggestion UI state, current review request and change
 * callback of one GPTSuggestionCommentSection call, so invoke can recompose that section with the
 * Composer it is handed.
 */
package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.product.review.rating.RatingReviewScreenKt;
import com.zalvator.app.ui.product.review.viewmodel.GPTSuggestionCommentUiState;
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel;
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs GPTSuggestionCommentSection with its captured uiState, currentReviewRequest and
 * callbacks.
 */
public final class GPTSuggestionCommentSectionContent implements Function2 {
    public final Modifier modifier;
    public final ProductReviewComposeViewModel viewModel;
    public final GPTSuggestionCommentUiState uiState;
    public final PostReviewRequest currentReviewRequest;
    public final Function1 onRequestChanged;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * changedFlags and defaultFlags are the masks from the original call; both are stored as given
     * and reused on every invoke.
     */
    public GPTSuggestionCommentSectionContent(Modifier modifier, ProductReviewComposeViewModel viewModel,
                                        GPTSuggestionCommentUiState uiState, PostReviewRequest currentReviewRequest,
                                        Function1 onRequestChanged, int changedFlags, int defaultFlags) {
        this.modifier = modifier; this.viewModel = viewModel; this.uiState = uiState; this.currentReviewRequest = currentReviewRequest;
        this.onRequestChanged = onRequestChanged; this.changedFlags = changedFlags; this.defaultFlags = defaultFlags;
    }
    /**
     * The second argument is never read; only the Composer is used.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is forced on before updateChangedFlags, so a captured 0 becomes 1 and 4 becomes 5
        // before the runtime adjusts it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // defaultFlags is passed through unchanged, unlike changedFlags.
        RatingReviewScreenKt.GPTSuggestionCommentSection(modifier, viewModel, uiState, currentReviewRequest,
                onRequestChanged, (Composer) composer, updatedFlags, defaultFlags);
        // Returning Unit.INSTANCE makes this act as a Kotlin lambda returning Unit.
        return Unit.INSTANCE;
    }
}
