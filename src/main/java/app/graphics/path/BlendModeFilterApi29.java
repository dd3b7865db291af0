/*
 * Converts colour filters between Compose and the platform BlendModeColorFilter, which needs API
 * 29. @DoNotInline keeps these API 29 references inside this class rather than in callers.
 */
package app.graphics.path;

import android.graphics.BlendModeColorFilter;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;
import androidx.compose.ui.graphics.AndroidBlendMode_androidKt;
import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

@RequiresApi(29)
public final class BlendModeFilterApi29 {

    @NotNull
    public static final BlendModeFilterApi29 INSTANCE = new BlendModeFilterApi29();

    @DoNotInline
    @NotNull
    public final BlendModeColorFilter createBlendModeColorFilter(long color, int mode) {
        androidx.appcompat.widget.v_2.b();
        // The packed Compose colour is turned into an ARGB int, and the Compose blend mode into a
        // platform BlendMode, before the filter is built.
        return androidx.appcompat.widget.u_2.b(ColorKt.toArgb_8_81llA(color), AndroidBlendMode_androidKt.toAndroidBlendMode_s9anfk8(mode));
    }

    @DoNotInline
    @NotNull
    public final androidx.compose.ui.graphics.BlendModeColorFilter toComposeBlendModeColorFilter(@NotNull BlendModeColorFilter filter) {
        // Colour and mode are read back from the platform filter, and the platform filter itself
        // is handed over as well.
        return new androidx.compose.ui.graphics.BlendModeColorFilter(ColorKt.Color(filter.getColor()), AndroidBlendMode_androidKt.toComposeBlendMode(filter.getMode()), filter, null);
    }
}
