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
 * Restart lambda that re-runs GPTSuggestionComment with its captured items and callbacks.
 */
public final class GPTSuggestionCommentContent implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final Function1 onItemClick;
    public final Function1 onSubmit;
    public final int flags;
    public final int flags2;
    public GPTSuggestionCommentContent(Modifier modifier, List items, Function1 onItemClick,
                                 Function1 onSubmit, int flags, int flags2) {
        this.modifier = modifier; this.items = items; this.onItemClick = onItemClick;
        this.onSubmit = onSubmit; this.flags = flags; this.flags2 = flags2;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 0 forces the re-run; the ignored Integer argument plays no part.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        GPTSuggestionReviewKt.GPTSuggestionComment(modifier, items, onItemClick, onSubmit,
                (Composer) composer, updateChangedFlags, flags2);
        return Unit.INSTANCE;
    }
}
