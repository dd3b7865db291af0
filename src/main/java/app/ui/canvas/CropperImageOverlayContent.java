/*
 * Replays a seven-argument ImageCanvas call with the stored modifier, bitmap, offset, size, alpha,
 * color filter and quality when Compose restarts the scope. There is no defaults mask, so a single
 * changed mask follows the Composer.
 */
package app.ui.canvas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;

import com.zalvator.component.cropper.image.ImageWithConstraintsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CropperImageOverlayContent implements Function2 {
    public final Modifier modifier;
    public final ImageBitmap bitmap;
    public final int offsetX;
    public final int sizePx;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final int quality;
    public final int changedBits;

    public CropperImageOverlayContent(Modifier modifier, ImageBitmap bitmap, int offsetX, int sizePx, float alpha, ColorFilter colorFilter, int quality, int changedBits) {
        this.modifier = modifier;
        this.bitmap = bitmap;
        this.offsetX = offsetX;
        this.sizePx = sizePx;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.quality = quality;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Calling getClass on the incoming changed value only checks the cast, which fails on null
        // or on a non-Integer; the value itself is not used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // The filter and quality are copied into locals before the call, but they are the same
        // stored field values.
        ColorFilter colorFilter = this.colorFilter;
        int quality = this.quality;
        ImageWithConstraintsKt.ImageCanvas(this.modifier, this.bitmap, this.offsetX, this.sizePx, this.alpha, colorFilter, quality, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
