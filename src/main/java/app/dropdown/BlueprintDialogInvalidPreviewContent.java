/*
 * Calls PreviewBlueprintDialogInvalid again with the Composer passed to invoke; only a flag word
 * is captured, because that preview takes no other arguments.
 */
package app.dropdown;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.dropdown.BlueprintDropdownKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes PreviewBlueprintDialogInvalid on recomposition.
public final class BlueprintDialogInvalidPreviewContent implements Function2 {
    public final int changedFlags;

    public BlueprintDialogInvalidPreviewContent(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        List<String> items = BlueprintDropdownKt.getDefaultOptions();
        // Bit 0 is set on the captured flags before they pass through updateChangedFlags.
        BlueprintDropdownKt.PreviewBlueprintDialogInvalid((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
