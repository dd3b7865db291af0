/*
 * Holds stateless helpers: a linear rescale, a path step that opens a new subpath, and one that
 * builds a string and stores it as a provider entry.
 */
package app.compose.skeleton;

import androidx.compose.ui.graphics.vector.PathBuilder;

import org.conscrypt.OpenSSLProvider;

public final class ColorMapPutter {
    /**
     * Shifts, then scales, then offsets: value 5, origin 2, scale 3 and offset 1 give (5 - 2) * 3
     * + 1 = 10.
     */
    public static float scaleOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    public static void closeAndMoveHorizontalVertical(PathBuilder builder, float x, float y, float endX, float dy) {
        builder.close();
        builder.moveTo(x, y);
        builder.horizontalLineTo(endX);
        builder.verticalLineToRelative(dy);
    }

    /**
     * The stored value is the builder's whole content, including any text appended before this
     * call.
     */
    public static void appendAndPut(StringBuilder builder, String first, String second, OpenSSLProvider provider,
            String key) {
        builder.append(first);
        builder.append(second);
        provider.put(key, builder.toString());
    }
}
