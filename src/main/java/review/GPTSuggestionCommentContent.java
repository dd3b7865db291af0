/*
 * Holds every argument of one GPTSuggestionComment call so the Compose runtime can call it again
 * through invoke with a fresh Composer, without the caller rebuilding the suggestion list or
 * callbacks.
 */
package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.product.review.rating.GPTSuggestionReviewKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs GPTSuggestionComment with its captured suggestionComments and callbacks.
 */
public final class GPTSuggestionCommentContent implements Function2 {
    public final Modifier modifier;
    public final List suggestionComments;
    public final Function1 onSelectedItems;
    public final Function1 onSelectedPosition;
    public final int changedFlags;
    public final int defaultFlags;
    public GPTSuggestionCommentContent(Modifier modifier, List suggestionComments, Function1 onSelectedItems,
                                 Function1 onSelectedPosition, int changedFlags, int defaultFlags) {
        this.modifier = modifier; this.suggestionComments = suggestionComments; this.onSelectedItems = onSelectedItems;
        this.onSelectedPosition = onSelectedPosition; this.changedFlags = changedFlags; this.defaultFlags = defaultFlags;
    }
    /**
     * The changed argument is ignored; the flags come from the captured changedFlags instead.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // OR-ing in 1 sets bit 0 of the changed mask before updateChangedFlags adjusts it; e.g. a
        // captured mask of 0b110 becomes 0b111.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        GPTSuggestionReviewKt.GPTSuggestionComment(modifier, suggestionComments, onSelectedItems, onSelectedPosition,
                (Composer) composer, updatedFlags, defaultFlags);
        // Unit.INSTANCE satisfies Function2's return type, as Kotlin expects for a Unit-returning
        // lambda.
        return Unit.INSTANCE;
    }
}
