/*
 * Re-invokes one of four composables chosen by kind, passing the single stored target cast to the
 * type that composable needs. Each branch rebuilds the changed mask the same way and returns Unit,
 * and the incoming changedArg is never read.
 */
package app.checkout.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.CheckoutScreenKtKt;
import com.zalvator.app.ui.order.fragment.OrderFragmentV2;
import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenKt;
import com.zalvator.designsystem.compose.selectioncard.BlueprintSelectionCardKt;
import com.zalvator.designsystem.compose.selectioncard.model.RegularSelectionStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeScopeUpdater implements Function2 {
    /**
     * Selects the branch: 0 is the error state, 1 the fragment content, 2 the payment method
     * header, and any other value the selection card preview.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in that branch throws ClassCastException; for
     * kind 2 it must be a String title.
     */
    public final Object target;
    /**
     * Every branch ORs 1 into this mask before updateChangedFlags, so a stored 4 becomes 5.
     */
    public final int changed;

    public ComposeScopeUpdater(Object target, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        switch (kind) {
            case 0: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Kind 0 treats the target as a no-argument function and hands it to ErrorState.
                Function0 callback = (Function0) target;
                CheckoutScreenKtKt.ErrorState(callback, composer, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Kind 1 calls back into the fragment itself, so the target must be the
                // OrderFragmentV2 instance whose content is being composed.
                OrderFragmentV2 fragment = (OrderFragmentV2) target;
                fragment.SetContent(composer, updated);
                return Unit.INSTANCE;
            }
            case 2: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                String title = (String) target;
                PaymentMethodScreenKt.PaymentMethodHeader(title, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                RegularSelectionStyle style = (RegularSelectionStyle) target;
                BlueprintSelectionCardKt.PreviewRegularSelectionSection(style, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
