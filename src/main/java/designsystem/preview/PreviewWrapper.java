/*
 * A composable function value that renders one of two design-system previews, chosen by kind, into
 * the composer it is invoked with.
 */
package designsystem.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.dialog.BlueprintDialogKt;
import com.zalvator.designsystem.compose.tooltip.BlueprintTooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewWrapper implements Function2 {
    // Selects which preview is rendered
    public final int kind;
    /**
     * Changed bits captured at construction; each invoke reuses these instead of the changed
     * argument it receives.
     */
    public final int changedFlags;

    public PreviewWrapper(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Both arguments are cast, so a wrong argument type throws ClassCastException; the unboxed
        // changed value is then ignored.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                // The lowest bit is set on the stored flags before updateChangedFlags adjusts
                // them; kind 0 renders the tooltip preview, and any other kind the negative dialog
                // preview.
                BlueprintTooltipKt.PreviewTooltipDefaultLeftEnd(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                BlueprintDialogKt.PreviewNegativeBlueprintDialog(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
