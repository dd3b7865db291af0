/*
 * Replays ReviewTextInput when Compose restarts its scope. It passes back the stored activity,
 * modifier, view model, suggestion validation state, review request and value-change callback,
 * together with the Composer it receives and the stored masks.
 */
package review;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.product.review.rating.RatingReviewScreenKt;
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel;
import com.zalvator.app.ui.product.review.viewmodel.SuggestionValidationUiState;
import com.zalvator.data.data.remote.product.review.add.PostReviewRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewTextInputContent implements Function2 {
    /**
     * Kept as a strong reference, so the activity stays reachable for as long as this lambda is
     * retained.
     */
    public final Activity activity;
    public final Modifier modifier;
    public final ProductReviewComposeViewModel viewModel;
    public final SuggestionValidationUiState suggestionState;
    public final PostReviewRequest request;
    public final Function1 onValueChange;
    /**
     * Changed bits from the first call; the force bit is added with OR on each replay rather than
     * stored here.
     */
    public final int changedFlags;
    /**
     * Defaults mask passed through unchanged, so parameters left at their defaults the first time
     * stay defaulted on replay.
     */
    public final int defaultFlags;

    public ReviewTextInputContent(Activity activity, Modifier modifier, ProductReviewComposeViewModel viewModel, SuggestionValidationUiState suggestionState, PostReviewRequest request, Function1 onValueChange, int changedFlags, int defaultFlags) {
        this.activity = activity;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.suggestionState = suggestionState;
        this.request = request;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument from the runtime is not read at all.
        Composer composer = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RatingReviewScreenKt.ReviewTextInput(this.activity, this.modifier, this.viewModel, this.suggestionState, this.request, this.onValueChange, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
