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
 * Restart lambda that re-runs GPTSuggestionCommentSection with its captured state, request and
 * callbacks.
 */
public final class GPTSuggestionCommentSectionContent implements Function2 {
    public final Modifier modifier;
    public final ProductReviewComposeViewModel viewModel;
    public final GPTSuggestionCommentUiState state;
    public final PostReviewRequest request;
    public final Function1 onAction;
    public final int flags;
    public final int flags2;
    public GPTSuggestionCommentSectionContent(Modifier modifier, ProductReviewComposeViewModel viewModel,
                                        GPTSuggestionCommentUiState state, PostReviewRequest request,
                                        Function1 onAction, int flags, int flags2) {
        this.modifier = modifier; this.viewModel = viewModel; this.state = state; this.request = request;
        this.onAction = onAction; this.flags = flags; this.flags2 = flags2;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 0 forces the re-run; updateChangedFlags adjusts the other change bits.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // flags2 is passed through unchanged, unlike flags.
        RatingReviewScreenKt.GPTSuggestionCommentSection(modifier, viewModel, state, request,
                onAction, (Composer) composer, updateChangedFlags, flags2);
        return Unit.INSTANCE;
    }
}
