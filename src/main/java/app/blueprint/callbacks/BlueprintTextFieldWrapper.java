/*
 * Captures a style, text, enabled flag and changed mask so that SupportingTextComponent can be
 * called again with exactly those values whenever this function is invoked with a Composer.
 */
package app.blueprint.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.textfield.blueprint.BlueprintTextFieldKt;
import com.zalvator.designsystem.compose.theme.TextFieldStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlueprintTextFieldWrapper implements Function2 {

    public final TextFieldStyle style;
    public final String text;
    public final boolean enabled;
    public final int changedFlags;

    public BlueprintTextFieldWrapper(TextFieldStyle style, String text, boolean enabled, int changedFlags) {
        this.style = style;
        this.text = text;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The captured mask, with its lowest bit set, is normalized by updateChangedFlags and used
        // in place of changedArg, which this method never reads.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BlueprintTextFieldKt.SupportingTextComponent(this.style, this.text, this.enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
