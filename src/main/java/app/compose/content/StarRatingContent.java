/*
 * Holds a rating, a modifier, a compact flag and the changed and defaults masks, then passes them
 * unchanged to StarRating, along with the Composer, each time it is invoked.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.product.StarRatingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StarRatingContent implements Function2 {

    /**
     * Passed through as a double with no rounding or range check in this class.
     */
    public final double rating;
    public final Modifier modifier;
    public final boolean compact;
    public final int changed;
    public final int defaults;

    public StarRatingContent(double rating, Modifier modifier, boolean compact, int changed, int defaults) {
        this.rating = rating;
        this.modifier = modifier;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A stored changed of 6 becomes 7 here; changedArg is ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StarRatingKt.StarRating(this.rating, this.modifier, this.compact, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
