/*
 * Toggles Z support on a Canvas, which needs API 29: true calls enableZ and false calls disableZ.
 * @DoNotInline keeps these API 29 calls inside this class.
 */
package app.graphics.path;

import android.graphics.Canvas;
import android.os.Build;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

@RequiresApi(Build.VERSION_CODES.Q)
public final class CanvasZHelper {

    @NotNull
    public static final CanvasZHelper INSTANCE = new CanvasZHelper();

    @DoNotInline
    public final void setZEnabled(@NotNull Canvas canvas, boolean enable) {
        if (enable) {
            canvas.enableZ();
        } else {
            canvas.disableZ();
        }
    }
}
