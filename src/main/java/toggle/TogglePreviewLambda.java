/*
 * Restart lambda for three composables chosen by variant. Each invoke re-runs one with the
 * caller's Composer and the captured mask with its low bit set. The constructor takes
 * (changedFlags, variant), the reverse of field order, so swapped arguments pick a different
 * composable.
 */
package toggle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingScreenKt;
import com.zalvator.designsystem.compose.checkbox.BlueprintCheckBoxKt;
import com.zalvator.designsystem.compose.toggle.BlueprintToggleButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TogglePreviewLambda implements Function2 {
    /**
     * Value 0 picks the toggle-shape preview and 1 the colored-text checkbox preview. Every other
     * value runs the announcement card.
     */
    public final int variant;
    public final int changedFlags;

    public TogglePreviewLambda(int changedFlags, int variant) {
        this.variant = variant;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // changedArg is ignored. For example, a captured 0 with variant 2 calls AnnouncementCard
        // with updateChangedFlags(1).
        int changed = this.changedFlags;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                BlueprintToggleButtonKt.PreviewToggleButtonShape(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                BlueprintCheckBoxKt.PreviewChangeColorTextCheckBox(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                PaymentMobileBankingScreenKt.AnnouncementCard(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
