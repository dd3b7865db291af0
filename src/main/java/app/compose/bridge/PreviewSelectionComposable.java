/*
 * Runs one of two argument-free preview composables, chosen by kind, each time it is invoked with
 * a Composer. Only the stored flags are passed along with the composer.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterColorPaletteKt;
import com.zalvator.designsystem.compose.selectioncard.BlueprintSelectionCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Adapts PreviewColorItemActive / PreviewBlueprintRegularSelectionCardRadio(..)
 * for composable { } lambdas.
 */
public final class PreviewSelectionComposable implements Function2<Composer, Integer, Unit> {
    // kind 0 = PreviewColorItemActive(); any other kind = PreviewBlueprintRegularSelectionCardRadio()
    public final int kind;
    public final int changedFlags;

    /**
     * The flags come before kind in the parameter list. Any kind other than 0, including negative
     * values, selects the selection-card preview.
     */
    public PreviewSelectionComposable(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 0:
                // Both branches set the lowest bit of changedFlags before updateChangedFlags, e.g.
                // 4 becomes 5.
                FilterColorPaletteKt.PreviewColorItemActive(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            default:
                BlueprintSelectionCardKt.PreviewBlueprintRegularSelectionCardRadio(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
