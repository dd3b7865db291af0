/*
 * A Compose restart lambda. When its scope is recomposed, it calls PaymentBorder again with the
 * captured modifier, the selected and enabled flags, the content and the two flag words, using the
 * composer it is given.
 */
package payment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.checkout.payment.PaymentMethodKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentBorderContent implements Function2 {
    public final Modifier modifier;
    public final boolean selected;
    public final boolean enabled;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public PaymentBorderContent(Modifier modifier, boolean selected, boolean enabled, Function2 content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // ORing in 1 sets the lowest bit before updateChangedFlags, so stored flags of 6 are
        // passed in as 7; defaultFlags is forwarded untouched.
        PaymentMethodKt.PaymentBorder(this.modifier, this.selected, this.enabled, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
