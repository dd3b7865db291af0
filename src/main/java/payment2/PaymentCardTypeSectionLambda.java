/*
 * Holds a modifier and two flag ints, so that each invoke with a Composer calls the card type
 * section composable again with them and returns Unit.
 */
package payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes {@link PaymentMethodScreenKt#PaymentCardTypeSection}.
 */
public final class PaymentCardTypeSectionLambda implements Function2 {
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The two ints share a type, so swapped arguments compile; changedFlags must come before
     * defaultFlags.
     */
    public PaymentCardTypeSectionLambda(Modifier modifier, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only changedFlags is altered per call: bit 0 is set, so 2 becomes 3, and the result goes
        // through updateChangedFlags. The modifier and defaultFlags go through as stored.
        PaymentMethodScreenKt.PaymentCardTypeSection(modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
