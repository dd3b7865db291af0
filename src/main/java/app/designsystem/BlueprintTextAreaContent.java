/*
 * Runs the text area alignment preview for the stored TextAreaStyle when Compose calls this
 * two-argument function with a composer and an int.
 */
package app.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.textarea.BlueprintTextAreaKt;
import com.zalvator.designsystem.compose.textarea.model.TextAreaStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlueprintTextAreaContent implements Function2<Composer, Integer, Unit> {
    public final TextAreaStyle style;
    public final int changedFlags;

    public BlueprintTextAreaContent(TextAreaStyle style, int changedFlags) {
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        int intValue = integer.intValue();
        // The lowest bit is set on the stored flags before the runtime adjusts them, and the
        // result is handed to the preview as its changed flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        BlueprintTextAreaKt.PreviewTextAreaAlignment(style, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
