/*
 * Renders the basic text field preview for kind 0 and the checkbox search preview for every other
 * kind, forwarding only the Composer and the captured changed mask with its lowest bit set.
 */
package app.blueprint.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterCheckboxKt;
import com.zalvator.designsystem.compose.textfield.blueprint.BlueprintTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewTextFieldOrCheckboxWrapper implements Function2 {

    public final int kind;
    public final int changedFlags;

    /**
     * The mask comes before the kind, so new PreviewTextFieldOrCheckboxWrapper(0, 1) selects the
     * checkbox preview.
     */
    public PreviewTextFieldOrCheckboxWrapper(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BlueprintTextFieldKt.PreviewBlueprintTextField(composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Kind 1 is not the only value that gets here; any nonzero value, negatives included,
            // reaches this branch.
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                FilterCheckboxKt.PreviewCheckboxSearch(composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
