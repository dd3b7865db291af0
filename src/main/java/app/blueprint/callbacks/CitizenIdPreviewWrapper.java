/*
 * Holds only a changed mask, so the citizen-id text field preview can be invoked again with a new
 * Composer; the second argument of invoke is ignored.
 */
package app.blueprint.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.textfield.blueprint.BlueprintTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CitizenIdPreviewWrapper implements Function2 {

    public final int changedFlags;

    public CitizenIdPreviewWrapper(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The lowest bit is forced on before normalizing, so a stored mask of 0 is passed on as
        // updateChangedFlags(1).
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BlueprintTextFieldKt.PreviewBlueprintTextFieldWithCitizenId(composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
