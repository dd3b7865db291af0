/*
 * Builds platform RenderEffects on API 31 from Compose arguments, optionally chained onto an
 * existing Compose effect. A null input yields a standalone effect; otherwise the input is
 * converted with asAndroidRenderEffect and used as the source.
 */
package app.graphics.path;

import android.graphics.RenderEffect;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.AndroidTileMode_androidKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RequiresApi(31)
public final class RenderEffectApi31 {

    @NotNull
    public static final RenderEffectApi31 INSTANCE = new RenderEffectApi31();

    @DoNotInline
    @NotNull
    public final RenderEffect createBlurEffect(@Nullable androidx.compose.ui.graphics.RenderEffect input, float radiusX, float radiusY, int edgeTreatment) {
        if (input == null) {
            // edgeTreatment is a Compose TileMode int, mapped to the platform TileMode in both
            // branches.
            return RenderEffect.createBlurEffect(radiusX, radiusY, AndroidTileMode_androidKt.toAndroidTileMode_0vamqd0(edgeTreatment));
        }
        return RenderEffect.createBlurEffect(radiusX, radiusY, input.asAndroidRenderEffect(), AndroidTileMode_androidKt.toAndroidTileMode_0vamqd0(edgeTreatment));
    }

    @DoNotInline
    @NotNull
    public final RenderEffect createOffsetEffect(@Nullable androidx.compose.ui.graphics.RenderEffect input, long offset) {
        if (input == null) {
            // The offset is a packed Offset long whose two floats are unpacked by getX_impl and
            // getY_impl. For example, (4, -2) shifts the content 4 right and 2 up.
            return RenderEffect.createOffsetEffect(Offset.getX_impl(offset), Offset.getY_impl(offset));
        }
        return RenderEffect.createOffsetEffect(Offset.getX_impl(offset), Offset.getY_impl(offset), input.asAndroidRenderEffect());
    }
}
