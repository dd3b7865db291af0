/*
 * Fills in default font arguments chosen by a bit mask, then forwards all four values to the
 * resolver's resolve method and returns the State it produces.
 */
package app.font;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;

public final class FontFamilyResolverDefaults {
    /**
     * A non-null marker is rejected before any default is applied. Bit 1 sets the family to null,
     * bit 2 the normal weight, bit 4 the normal style and bit 8 synthesis All; for example, mask 6
     * replaces weight and style, while family and synthesis pass through as given.
     */
    public static State resolveWithDefaults(FontFamily.Resolver resolver, FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, int defaultsMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resolve-DPcqOEQ");
        }
        if ((defaultsMask & 1) != 0) {
            fontFamily = null;
        }
        if ((defaultsMask & 2) != 0) {
            fontWeight = FontWeight.Companion.getNormal();
        }
        if ((defaultsMask & 4) != 0) {
            fontStyle = FontStyle.Companion.getNormal___LCdwA();
        }
        if ((defaultsMask & 8) != 0) {
            fontSynthesis = FontSynthesis.Companion.getAll_GVVA2EU();
        }
        return resolver.resolve_DPcqOEQ(fontFamily, fontWeight, fontStyle, fontSynthesis);
    }
}
