/*
 * Reruns one of two preview composables, chosen by kind, with the same adjusted flags, and returns
 * Unit.
 */
package payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreenKt;
import com.zalvator.designsystem.compose.modal.BlueprintModalBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    /**
     * 0 selects the payment method item preview; every other value selects the bottom sheet
     * preview.
     */
    public final int kind;
    public final int cFlags;

    /**
     * Flags come first and kind second. Both are ints, so swapped arguments compile and select a
     * different preview.
     */
    public PreviewLambda(int cFlags, int kind) {
        this.kind = kind;
        this.cFlags = cFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        final int kind = this.kind;
        final int cFlags = this.cFlags;
        int uc;
        // The default branch catches every nonzero kind, negatives included, so every value leads
        // to exactly one preview call.
        switch (kind) {
            case 0:
                // Both branches derive the flags the same way; for example, 0 becomes 1 before
                // updateChangedFlags.
                uc = RecomposeScopeImplKt.updateChangedFlags(cFlags | 1);
                PaymentMethodScreenKt.PreviewChannelPaymentMethodItem((Composer) composer, uc);
                return Unit.INSTANCE;
            default:
                uc = RecomposeScopeImplKt.updateChangedFlags(cFlags | 1);
                BlueprintModalBottomSheetKt.PreviewModalBottomSheetFluidDoubleL48((Composer) composer, uc);
                return Unit.INSTANCE;
        }
    }
}
