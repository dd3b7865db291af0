/*
 * Renders the credit-card text field preview for kind 0 and the dot-counter tab item preview for
 * any other kind, passing the Composer and the captured changed mask normalized by
 * updateChangedFlags.
 */
package app.blueprint.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.tab.BlueprintTabItemKt;
import com.zalvator.designsystem.compose.textfield.blueprint.BlueprintTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewTextFieldTabWrapper implements Function2 {

    public final int kind;
    public final int changedFlags;

    /**
     * The argument order is mask then kind, the reverse of how the fields are declared.
     */
    public PreviewTextFieldTabWrapper(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BlueprintTextFieldKt.PreviewBlueprintTextFieldWithCreditCard(composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Every nonzero kind, not only 1, renders the tab item preview.
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BlueprintTabItemKt.PreviewBlueprintTabItem_Dot_Counter_M(composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
