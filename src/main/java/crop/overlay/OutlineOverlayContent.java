/*
 * Keeps the arguments of one OverlayKt.OutlineDrawingOverlay call, among them a Path and an
 * Outline, so the Compose runtime can repeat the call when the scope is invalidated. invoke casts
 * its first argument to Composer and passes it after the stored values, which keep the
 * constructor's order. The result is always Unit.INSTANCE.
 */
package crop.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;

import com.zalvator.component.cropper.draw.OverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Recompose block for the overlay drawn from an outline.
public final class OutlineOverlayContent implements Function2 {
    public final Modifier modifier;
    public final boolean firstFlag;
    public final Rect rect;
    public final boolean secondFlag;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final float firstSize;
    public final boolean thirdFlag;
    public final float secondSize;
    public final Path path;
    /**
     * Passed to the target right after path; both are fixed for the life of this block.
     */
    public final Outline outline;
    public final Function4 onDraw;
    /**
     * Stored masks from the first call, reused on each rerun apart from the bit set in invoke.
     */
    public final int changed;
    public final int changed1;

    public OutlineOverlayContent(Modifier modifier, boolean firstFlag, Rect rect, boolean secondFlag, long firstColor, long secondColor, long thirdColor, float firstSize, boolean thirdFlag, float secondSize, Path path, Outline outline, Function4 onDraw, int changed, int changed1) {
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.rect = rect;
        this.secondFlag = secondFlag;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.firstSize = firstSize;
        this.thirdFlag = thirdFlag;
        this.secondSize = secondSize;
        this.path = path;
        this.outline = outline;
        this.onDraw = onDraw;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // changed gets its lowest bit ORed in and changed1 does not; each then passes through
        // updateChangedFlags. The unboxed Integer is discarded.
        OverlayKt.OutlineDrawingOverlay(this.modifier, this.firstFlag, this.rect, this.secondFlag, this.firstColor, this.secondColor, this.thirdColor, this.firstSize, this.thirdFlag, this.secondSize, this.path, this.outline, this.onDraw, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
