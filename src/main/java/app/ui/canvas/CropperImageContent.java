/*
 * Holds the arguments of one ImageLayout call so Compose can replay it when it restarts the scope:
 * invoke takes the Composer, rebuilds the changed masks from the stored ones and calls ImageLayout
 * again with the same values. Every field is final, so each restart repeats the first call's
 * arguments.
 */
package app.ui.canvas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.unit.IntRect;

import com.zalvator.component.cropper.image.ImageWithConstraintsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CropperImageContent implements Function2 {
    public final long packedSize;
    public final ImageBitmap bitmap;
    public final IntRect bounds;
    public final float offsetX;
    public final float offsetY;
    public final int widthPx;
    public final int heightPx;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final int filterQuality;
    public final boolean isTinted;
    public final Function3 content;
    /**
     * ImageLayout takes twelve arguments before the Composer. At three bits each that is 36 bits,
     * more than one int can hold, so the changed bits are split across this mask and the next one.
     */
    public final int changedBits;
    public final int extraChangedBits;
    /**
     * Passed to ImageLayout last, exactly as stored, without going through updateChangedFlags.
     */
    public final int extraFlags;

    public CropperImageContent(long packedSize, ImageBitmap bitmap, IntRect bounds, float offsetX, float offsetY, int widthPx, int heightPx, float alpha, ColorFilter colorFilter, int filterQuality, boolean isTinted, Function3 content, int changedBits, int extraChangedBits, int extraFlags) {
        this.packedSize = packedSize;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.isTinted = isTinted;
        this.content = content;
        this.changedBits = changedBits;
        this.extraChangedBits = extraChangedBits;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed value from the runtime is only cast and then dropped, so a non-Integer
        // argument fails the cast. The masks actually used come from the fields.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // Only the first mask gets the | 1 force bit, because the second mask holds argument bits
        // alone.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.extraChangedBits);
        ImageWithConstraintsKt.ImageLayout(this.packedSize, this.bitmap, this.bounds, this.offsetX, this.offsetY, this.widthPx, this.heightPx, this.alpha, this.colorFilter, this.filterQuality, this.isTinted, this.content, composer, updateChangedFlags, updateChangedFlags2, this.extraFlags);
        return Unit.INSTANCE;
    }
}
