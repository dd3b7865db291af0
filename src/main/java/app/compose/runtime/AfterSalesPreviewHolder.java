/*
 * Re-runs one of two preview composables that take only a Composer and a changed mask, chosen by
 * variant. The captured mask with bit 0 set is used for both.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.maintenance.AfterSalesServicesSectionKt;
import com.zalvator.designsystem.compose.tab.BlueprintTabItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AfterSalesPreviewHolder implements Function2 {
    public final int variant;
    public final int changed;

    /**
     * The order is changed, then variant, the opposite of the field order. A call written as
     * (variant, changed) picks the wrong preview.
     */
    public AfterSalesPreviewHolder(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Variant 0 selects the after-sales section. Any other value selects the tab item preview.
        switch (this.variant) {
            case 0:
                AfterSalesServicesSectionKt.PreviewAfterSalesServicesSection(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BlueprintTabItemKt.PreviewBlueprintTabItem_M(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
