/*
 * Re-runs the OptionItem composable with a modifier, a checked flag and two flag words that were
 * captured at construction. The object is a Function2 that takes a Composer and a second argument
 * it ignores, and it always returns Unit.
 */
package app.compose.previews2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.checkout.skeleton.CheckoutSkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckoutSkeletonLambda implements Function2 {
    public final Modifier modifier;
    public final boolean checked;
    public final int changed;
    public final int defaultFlags;

    public CheckoutSkeletonLambda(Modifier modifier, boolean checked, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.checked = checked;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored changed word gets its lowest bit set (for example 6 becomes 7) and is then
        // passed through updateChangedFlags. defaultFlags is forwarded as captured.
        CheckoutSkeletonKt.OptionItem(this.modifier, this.checked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
