/*
 * Stores every argument of one OverlayKt.DrawingOverlay_MWhGqBo call so the Compose runtime can
 * run that call again when its scope is invalidated. The constructor only copies the values.
 * invoke is the single entry point: it takes the Composer for the rerun and replays the stored
 * values in the order they were captured, so each rerun draws with the values of the first call.
 */
package crop.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;

import com.zalvator.component.cropper.draw.OverlayKt;
import com.zalvator.component.cropper.model.CropOutline;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Recompose block that calls DrawingOverlay again with the captured arguments.
public final class DrawingOverlayContent implements Function2 {
    public final Modifier modifier;
    public final boolean firstFlag;
    public final Rect rect;
    public final CropOutline cropOutline;
    public final boolean secondFlag;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final float firstSize;
    public final boolean thirdFlag;
    public final float secondSize;
    public final Function4 onDraw;
    /**
     * Change masks of the original call. The target takes two ints, so both are kept and passed
     * back in the same positions.
     */
    public final int changed;
    public final int changed1;

    public DrawingOverlayContent(Modifier modifier, boolean firstFlag, Rect rect, CropOutline cropOutline, boolean secondFlag, long firstColor, long secondColor, long thirdColor, float firstSize, boolean thirdFlag, float secondSize, Function4 onDraw, int changed, int changed1) {
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.rect = rect;
        this.cropOutline = cropOutline;
        this.secondFlag = secondFlag;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.firstSize = firstSize;
        this.thirdFlag = thirdFlag;
        this.secondSize = secondSize;
        this.onDraw = onDraw;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The Integer second argument is unboxed but not used; the stored masks drive the rerun
     * instead.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Only changed gets its lowest bit set before updateChangedFlags; changed1 goes through
        // updateChangedFlags as stored.
        OverlayKt.DrawingOverlay_MWhGqBo(this.modifier, this.firstFlag, this.rect, this.cropOutline, this.secondFlag, this.firstColor, this.secondColor, this.thirdColor, this.firstSize, this.thirdFlag, this.secondSize, this.onDraw, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
