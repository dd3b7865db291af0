/*
 * Provides one SolidColor brush of Compose black. It is built once in the static initializer and
 * shared by every reader of blackBrush.
 */
package textfield;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

import org.jetbrains.annotations.NotNull;

public final class BlackBrushHolder {
    @NotNull
    public static final SolidColor blackBrush;

    static {
        blackBrush = new SolidColor(Color.Companion.getBlack_0d7_KjU(), null);
    }
}
