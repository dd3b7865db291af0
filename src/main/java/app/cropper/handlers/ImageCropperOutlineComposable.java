/*
 * Captures all inputs of the inner cropper content composable so Compose can call it again when
 * its restart scope is invalidated. invoke reads the composer from its first argument, sets the
 * force bit on the first change mask, passes both masks through updateChangedFlags and forwards
 * the stored values in constructor order.
 */
package app.cropper.handlers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ImageBitmap;

import com.zalvator.component.cropper.ImageCropperKt;
import com.zalvator.component.cropper.model.CropOutline;
import com.zalvator.component.cropper.settings.CropStyle;
import com.zalvator.component.cropper.settings.CropType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Recompose callback for the inner image cropper content composable.
public final class ImageCropperOutlineComposable implements Function2 {
    public final ImageBitmap bitmap;
    /**
     * Colour carried as a raw long and forwarded without conversion.
     */
    public final long color;
    public final Function4 content;
    public final CropType cropType;
    public final int handleSize;
    public final int initialZoom;
    public final Rect initialZoomRect;
    public final Modifier modifier;
    public final CropOutline outline;
    public final float ratioX;
    public final float ratioY;
    public final float strokeWidth;
    public final CropStyle style;
    /**
     * First change mask; bit 1 is set on it when replaying.
     */
    public final int changed;
    /**
     * Passed through updateChangedFlags like the first mask and forwarded as the final argument,
     * but unlike the first mask it never gets bit 1 set.
     */
    public final int defaultFlags;

    public ImageCropperOutlineComposable(Modifier modifier, ImageBitmap imageBitmap, float ratioX, float ratioY, int initialZoom, int handleSize, CropType cropType, CropOutline cropOutline, float strokeWidth, CropStyle cropStyle, long color, Rect rect, Function4 content, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.bitmap = imageBitmap;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        this.initialZoom = initialZoom;
        this.handleSize = handleSize;
        this.cropType = cropType;
        this.outline = cropOutline;
        this.strokeWidth = strokeWidth;
        this.style = cropStyle;
        this.color = color;
        this.initialZoomRect = rect;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Only the composer is used; the Integer in the second argument is unboxed and then
        // ignored.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 1 makes the content run again on replay instead of being skipped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // Every stored field is forwarded in constructor order, followed by the composer and both
        // masks, so a parameter added to the content composable must be added to the fields, the
        // constructor and this call together.
        ImageCropperKt.ImageCropperContent(this.modifier, this.bitmap, this.ratioX, this.ratioY, this.initialZoom, this.handleSize, this.cropType, this.outline, this.strokeWidth, this.style, this.color, this.initialZoomRect, this.content, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
