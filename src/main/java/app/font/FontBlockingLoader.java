/*
 * Ignores the font it is given and reports the blocking loading strategy as a raw int.
 */
package app.font;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontLoadingStrategy;

public final class FontBlockingLoader {

    public static int getLoadingStrategy(Font font) {
        return FontLoadingStrategy.Companion.getBlocking_PKNRLFQ();
    }
}
