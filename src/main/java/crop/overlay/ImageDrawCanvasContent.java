/*
 * Holds the modifier, bitmap and size of one ImageDrawCanvasKt.ImageDrawCanvas call so the Compose
 * runtime can repeat it with the same values when that scope recomposes. invoke supplies the
 * current Composer and always returns Unit.INSTANCE.
 */
package crop.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;

import com.zalvator.component.cropper.draw.ImageDrawCanvasKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose block that calls ImageDrawCanvas again with the captured arguments.
public final class ImageDrawCanvasContent implements Function2 {
    public final Modifier modifier;
    public final ImageBitmap imageBitmap;
    public final int imageWidth;
    public final int imageHeight;
    /**
     * Mask from the original call, reused on every rerun.
     */
    public final int changed;

    public ImageDrawCanvasContent(Modifier modifier, ImageBitmap imageBitmap, int imageWidth, int imageHeight, int changed) {
        this.modifier = modifier;
        this.imageBitmap = imageBitmap;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Sets the lowest bit of the stored mask, then passes it through updateChangedFlags; the
        // incoming Integer is ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ImageDrawCanvasKt.ImageDrawCanvas(this.modifier, this.imageBitmap, this.imageWidth, this.imageHeight, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
