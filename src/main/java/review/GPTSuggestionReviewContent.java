/*
 * Re-invokes the GPTSuggestionReview composable with its captured modifier, message, loading flag
 * and click callback whenever the Compose runtime calls invoke with a Composer.
 */
package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.product.review.rating.GPTSuggestionReviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GPTSuggestionReviewContent implements Function2 {
    public final Modifier modifier;
    public final String message;
    public final boolean isLoading;
    public final Function0 onClick;
    /**
     * Single changed mask; GPTSuggestionReview takes no default-parameter mask, so nothing else is
     * passed.
     */
    public final int flags;
    public GPTSuggestionReviewContent(Modifier modifier, String message, boolean isLoading, Function0 onClick,
                                int flags) {
        this.modifier = modifier; this.message = message; this.isLoading = isLoading;
        this.onClick = onClick; this.flags = flags;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed without being used, so a null there would still throw
        // NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        GPTSuggestionReviewKt.GPTSuggestionReview(modifier, message, isLoading, onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
