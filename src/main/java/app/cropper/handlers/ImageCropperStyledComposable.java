/*
 * Keeps the full argument list of an image cropper call so Compose can call it again with the same
 * values when its restart scope needs redrawing. invoke takes the composer from its first
 * argument, prepares two change masks and calls the cropper with the stored fields, followed by
 * the composer, both masks and defaultFlags.
 */
package app.cropper.handlers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;

import com.zalvator.component.cropper.ImageCropperKt;
import com.zalvator.component.cropper.settings.CropProperties;
import com.zalvator.component.cropper.settings.CropStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Recompose callback for the public ImageCropper composable.
public final class ImageCropperStyledComposable implements Function2 {
    public final ImageBitmap bitmap;
    public final Function0 onCancel;
    public final Function1 onCropChange;
    public final CropProperties properties;
    public final boolean enabled;
    public final CropStyle style;
    /**
     * First change mask; bit 1 is set on it when replaying.
     */
    public final int changed;
    /**
     * Second change mask, run through updateChangedFlags without the force bit.
     */
    public final int changed1;
    /**
     * Unlike the two change masks, this value is forwarded exactly as captured, with no
     * updateChangedFlags step.
     */
    public final int defaultFlags;
    /**
     * Colour held as a raw long and forwarded unchanged.
     */
    public final long color;
    public final Function4 content;
    public final String label;
    public final Modifier modifier;
    public final int shape;

    public ImageCropperStyledComposable(Modifier modifier, ImageBitmap imageBitmap, String label, CropStyle cropStyle, CropProperties cropProperties, int shape, boolean enabled, long color, Function0 onCancel, Function1 onCropChange, Function4 content, int changed, int changed1, int defaultFlags) {
        this.modifier = modifier;
        this.bitmap = imageBitmap;
        this.label = label;
        this.style = cropStyle;
        this.properties = cropProperties;
        this.shape = shape;
        this.enabled = enabled;
        this.color = color;
        this.onCancel = onCancel;
        this.onCropChange = onCropChange;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 1 forces the cropper to run again on replay rather than being skipped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments follow constructor order, except that the composer and the three int values
        // come last: first mask, second mask, then defaultFlags.
        ImageCropperKt.ImageCropper_7Wsh9oA(this.modifier, this.bitmap, this.label, this.style, this.properties, this.shape, this.enabled, this.color, this.onCancel, this.onCropChange, this.content, composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
