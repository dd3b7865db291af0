package app.compose.previews2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.checkout.skeleton.CheckoutSkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for OptionItem that keeps the modifier, checked state and both flag words, so a
 * recomposition can repeat the same call.
 */
public final class CheckoutSkeletonLambda implements Function2 {
    public final Modifier modifier;
    public final boolean checked;
    public final int changed;
    public final int defaultFlags;

    public CheckoutSkeletonLambda(Modifier modifier, boolean z, int i, int i2) {
        this.modifier = modifier;
        this.checked = z;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the changed flags are forced with bit 1. The default flags pass through unchanged,
        // so omitted parameters keep their defaults.
        CheckoutSkeletonKt.OptionItem(this.modifier, this.checked, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
