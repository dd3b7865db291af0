/*
 * Calls PreviewColorItem with the given composer and the flags stored at construction, so that
 * preview can run from a plain function object.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterColorPaletteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Adapts PreviewColorItem() for composable { } lambda (preview-only). */
public final class PreviewColorItemComposable implements Function2<Composer, Integer, Unit> {
    public final int changedFlags;

    public PreviewColorItemComposable(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored; changedFlags gains its lowest bit, e.g. 0 becomes 1.
        FilterColorPaletteKt.PreviewColorItem(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
