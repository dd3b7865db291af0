/*
 * Calls one of four composables chosen by kind: the multi-line text field preview, the unified
 * product item section preview, the after-sales services skeleton, or, for any other kind, the
 * counter tab item preview. Only the Composer and the captured changed mask are forwarded, and the
 * second argument of invoke is never read.
 */
package app.blueprint.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.maintenance.AfterSalesServicesSectionKt;
import com.zalvator.app.ui.product.detail.compose.UnifiedProductItemSectionKt;
import com.zalvator.designsystem.compose.tab.BlueprintTabItemKt;
import com.zalvator.designsystem.compose.textfield.blueprint.BlueprintTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewSectionsWrapper implements Function2 {

    public final int kind;
    public final int changedFlags;

    /**
     * The mask comes first and the kind second; new PreviewSectionsWrapper(0, 1) selects the
     * product item section preview.
     */
    public PreviewSectionsWrapper(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BlueprintTextFieldKt.PreviewBlueprintTextFieldMultipleLine(composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UnifiedProductItemSectionKt.PreviewUnifiedProductItemSection(composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AfterSalesServicesSectionKt.AfterSalesServicesSectionSkeleton(composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 2 lands here, so an out-of-range value still renders a tab
            // item preview rather than failing.
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BlueprintTabItemKt.PreviewBlueprintTabItem_Counter_M(composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
