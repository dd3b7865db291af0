/*
 * Saves the arguments of one OverlayKt.PathDrawingOverlay call, with its two Path values, so the
 * Compose runtime can call it again on recomposition. Construction copies the values into final
 * fields. invoke replays them, adding the Composer it receives and the two change masks, so the
 * stored values are the same on every rerun.
 */
package crop.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Path;

import com.zalvator.component.cropper.draw.OverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Recompose block for the overlay drawn from two paths.
public final class PathsOverlayContent implements Function2 {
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
     * Passed after path, keeping the two paths in the order the constructor received them.
     */
    public final Path secondPath;
    public final Function4 onDraw;
    public final int changed;
    /**
     * Second change mask; unlike changed, it is not ORed with 1 before updateChangedFlags.
     */
    public final int changed1;

    public PathsOverlayContent(Modifier modifier, boolean firstFlag, Rect rect, boolean secondFlag, long firstColor, long secondColor, long thirdColor, float firstSize, boolean thirdFlag, float secondSize, Path path, Path secondPath, Function4 onDraw, int changed, int changed1) {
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
        this.secondPath = secondPath;
        this.onDraw = onDraw;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The Integer argument is unboxed and dropped; only the stored values, the Composer and
        // the masks reach PathDrawingOverlay, and Unit.INSTANCE is returned.
        OverlayKt.PathDrawingOverlay(this.modifier, this.firstFlag, this.rect, this.secondFlag, this.firstColor, this.secondColor, this.thirdColor, this.firstSize, this.thirdFlag, this.secondSize, this.path, this.secondPath, this.onDraw, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
