/*
 * Chooses one of three preview composables by the previewKind given at construction and composes
 * it with the Composer passed to invoke. The same stored flags, with the lowest bit set and run
 * through updateChangedFlags, go to whichever preview is picked. The int argument is unboxed but
 * its value is not used.
 */
package app.compose.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingScreenKt;
import com.zalvator.designsystem.compose.checkbox.BlueprintCheckBoxKt;
import com.zalvator.designsystem.compose.textarea.BlueprintTextAreaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewDispatcher implements Function2 {

    public final int flags;
    public final int previewKind;


    @Override
    public Object invoke(Object o, Object o2) {
        int kind = this.previewKind;
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Kind 0 draws the disabled checkbox preview and kind 1 the payment error state view. Any
        // other value, such as 2 or -1, falls to the medium text area preview.
        switch (kind) {
            case 0:
                BlueprintCheckBoxKt.PreviewDisableCheckBox(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            case 1:
                PaymentMobileBankingScreenKt.PreviewErrorStateView(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                BlueprintTextAreaKt.PreviewBlueprintTextAreaSizeMD(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    public PreviewDispatcher(int flags, int previewKind) {

        this.previewKind = previewKind;
        this.flags = flags;
    }

}
