/*
 * Stores every argument of a crop overlay call so Compose can replay it when that restart scope is
 * invalidated; invoke takes the composer from its first argument and calls the overlay again with
 * the stored values, in the same order.
 */
package app.cropper.handlers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.unit.IntSize;

import com.zalvator.component.cropper.ImageCropperKt;
import com.zalvator.component.cropper.model.CropOutline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose callback for the crop overlay composable.
public final class ImageCropperComposable implements Function2 {
    public final ImageBitmap bitmap;
    /**
     * Change bits from the original call; they are reused, not recomputed, on each replay.
     */
    public final int changed;
    public final Rect cropRect;
    public final boolean enabled;
    public final CropOutline outline;
    public final Function0 onReset;
    public final Function1 onRectChange;
    public final IntSize size;

    /**
     * Parameter order here matches the order in which invoke passes values to the overlay, so
     * adding a parameter means updating the fields, this constructor and that call together.
     */
    public ImageCropperComposable(boolean enabled, ImageBitmap imageBitmap, Rect rect, CropOutline cropOutline, Function0 onReset, Function1 onRectChange, IntSize intSize, int changed) {
        this.enabled = enabled;
        this.bitmap = imageBitmap;
        this.cropRect = rect;
        this.outline = cropOutline;
        this.onReset = onReset;
        this.onRectChange = onRectChange;
        this.size = intSize;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Only the composer is used; the second argument is cast to Integer and unboxed, but its
        // value is then dropped.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 1 forces the overlay to run again instead of being skipped as unchanged; the
        // combined bits go through updateChangedFlags before the call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ImageCropperKt.CropOverlay(this.enabled, this.bitmap, this.cropRect, this.outline, this.onReset, this.onRectChange, this.size, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
