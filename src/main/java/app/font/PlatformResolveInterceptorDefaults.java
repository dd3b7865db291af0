/*
 * Pass-through versions of the four font-resolution intercept steps: each method ignores the
 * interceptor and returns its font argument unchanged, so family, weight, style and synthesis
 * reach resolution exactly as supplied.
 */
package app.font;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.PlatformResolveInterceptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlatformResolveInterceptorDefaults {
    /**
     * A null family comes back as null, while the weight method below is non-null on both sides.
     */
    @Nullable
    public static FontFamily interceptFamily(PlatformResolveInterceptor platformResolveInterceptor, @Nullable FontFamily fontFamily) {
        return fontFamily;
    }

    public static int interceptStyle(PlatformResolveInterceptor platformResolveInterceptor, int fontStyle) {
        return fontStyle;
    }

    public static int interceptSynthesis(PlatformResolveInterceptor platformResolveInterceptor, int fontSynthesis) {
        return fontSynthesis;
    }

    @NotNull
    public static FontWeight interceptWeight(PlatformResolveInterceptor platformResolveInterceptor, @NotNull FontWeight fontWeight) {
        return fontWeight;
    }
}
