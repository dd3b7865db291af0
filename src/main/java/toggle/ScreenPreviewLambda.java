/*
 * Restart lambda for four composables picked by variant. Each invoke re-runs one of them with the
 * caller's Composer and the captured changed mask with its low bit set. The constructor takes
 * (changed, variant), the reverse of field order, so swapping them at a call site selects a
 * different screen.
 */
package toggle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.CheckoutScreenKt;
import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenKt;
import com.zalvator.designsystem.compose.textarea.BlueprintTextAreaKt;
import com.zalvator.designsystem.compose.toggle.BlueprintToggleGroupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenPreviewLambda implements Function2 {
    /**
     * Values 0 to 2 pick the toggle-group size, checkout screen and payment-method previews. Every
     * other value runs the text-area preview.
     */
    public final int variant;
    public final int changed;

    public ScreenPreviewLambda(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        // Only this captured mask feeds the flags. For example, 4 becomes 5 after OR 1 and then
        // goes through updateChangedFlags.
        int changed = this.changed;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Each case returns immediately, so exactly one composable runs per call.
        switch (variant) {
            case 0:
                BlueprintToggleGroupKt.PreviewToggleGroupSize(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                CheckoutScreenKt.PreviewCheckoutScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                PaymentMethodScreenKt.PreviewPaymentMethodShowAll(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                BlueprintTextAreaKt.PreviewBlueprintTextAreaSizeSM(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
