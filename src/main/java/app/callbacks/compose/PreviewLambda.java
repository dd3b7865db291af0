/*
 * Dispatches by previewIndex to one of four composables that take only the Composer from invoke
 * and the stored flags with bit 0 set. Index 0 runs PreviewConFirmVariantFinalPriceSection, 1 runs
 * PreviewAnnouncementLowEmphasis, 2 runs PreviewInformativeBadgeBoldlg, and anything else runs
 * ShowkaseCustomBlueprintDialog.
 */
package app.callbacks.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.maintenance.ConFirmVariantFinalPriceSectionKt;
import com.zalvator.designsystem.compose.anouncement.BlueprintAnnouncementKt;
import com.zalvator.designsystem.compose.badge.BlueprintBadgeKt;
import com.zalvator.designsystem.compose.dialog.BlueprintDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    /** Chooses which preview composable is invoked. */
    public final int previewIndex;
    public final int changedBits;

    /**
     * Takes the flags first and the index second, the reverse of the field order.
     */
    public PreviewLambda(int changedBits, int previewIndex) {
        this.previewIndex = previewIndex;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int previewIndex = this.previewIndex;
        switch (previewIndex) {
            case 0:
                ConFirmVariantFinalPriceSectionKt.PreviewConFirmVariantFinalPriceSection((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 1:
                BlueprintAnnouncementKt.PreviewAnnouncementLowEmphasis((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 2:
                BlueprintBadgeKt.PreviewInformativeBadgeBoldlg((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            // Covers 3 and every value outside 0 to 2, so every index leads to exactly one
            // composable call.
            default:
                BlueprintDialogKt.ShowkaseCustomBlueprintDialog((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
