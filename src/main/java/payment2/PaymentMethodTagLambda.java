/*
 * Keeps a modifier, tag text, a selected flag and two flag ints, so that invoking this object with
 * a Composer calls the tag composable again with exactly those values and returns Unit.
 */
package payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes {@link PaymentMethodScreenKt#PaymentMethodTag}.
 */
public final class PaymentMethodTagLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Passed by reference as given; a null text reaches the composable unchanged.
     */
    public final String text;
    public final boolean selected;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameter order matches the field order: modifier, text, selected, changedFlags,
     * defaultFlags.
     */
    public PaymentMethodTagLambda(Modifier modifier, String text, boolean selected, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        final boolean selected = this.selected;
        // Bit 0 is ORed into changedFlags before updateChangedFlags; for example, stored 12
        // becomes 13. defaultFlags is passed through as it is.
        PaymentMethodScreenKt.PaymentMethodTag(modifier, text, selected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
