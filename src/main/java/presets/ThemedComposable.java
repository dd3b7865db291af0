/*
 * Restart lambda for two composables, selected by `mode`. Mode 0 wraps the stored content in
 * `AppTheme`, and any other mode passes the stored list to the text-area size preview. Both
 * branches normalise the captured flags the same way before calling.
 */
package presets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.textarea.BlueprintTextAreaKt;
import com.zalvator.designsystem.compose.theme.ThemeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedComposable implements Function2 {
    public final int mode;
    /**
     * Must be a `Function2` when `mode` is 0 and a `List` otherwise, or the cast in `invoke`
     * throws.
     */
    public final Object content;
    public final int changedFlags;

    /**
     * The parameter order (content, flags, mode) differs from the field order, so callers must
     * pass `mode` last.
     */
    public ThemedComposable(Object content, int changedFlags, int mode) {
        this.mode = mode;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ThemeKt.AppTheme((Function2) this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Same flag handling as mode 0, so a `changedFlags` of 4 reaches the preview as
                // the normalised form of 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BlueprintTextAreaKt.PreviewTextAreaSizes((List) this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
