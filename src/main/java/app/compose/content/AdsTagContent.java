/*
 * Holds a modifier and the changed and defaults bit masks so that AdsTag can be called again
 * later; each invoke replays those same stored arguments with the Composer it is given.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.product.AdsTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdsTagContent implements Function2 {

    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public AdsTagContent(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set before the mask goes through updateChangedFlags, so a stored changed of 6
        // is passed on as 7; the changedArg parameter is ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AdsTagKt.AdsTag(this.modifier, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
