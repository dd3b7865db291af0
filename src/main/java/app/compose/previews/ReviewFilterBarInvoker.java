/*
 * Re-renders a rounded-corner checkbox on the given Composer from the captured checked state and
 * modifier. It passes the stored changed value with bit 0 set and ignores the second invoke
 * argument.
 */
package app.compose.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.review.ProductReviewsFilterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReviewFilterBarInvoker implements Function2 {
    public final boolean checked;
    public final Modifier.Companion modifier;
    public final int changed;

    /**
     * modifier is typed Modifier.Companion, so only the companion object itself can be stored
     * here, never a chained modifier.
     */
    public ReviewFilterBarInvoker(boolean checked, Modifier.Companion modifier, int changed) {
        this.checked = checked;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The trailing literal 0 comes from no field, so every invocation sends the same value.
        ProductReviewsFilterKt.RoundedCornerCheckbox(this.checked, this.modifier, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
