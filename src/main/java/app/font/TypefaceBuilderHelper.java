/*
 * Three separate static factories: a Typeface builder that reads a font file, an
 * InvalidPathException carrying the rejected input and a reason, and the linear sRGB color space.
 */
package app.font;

import android.graphics.ColorSpace;
import android.graphics.Typeface;

import java.io.File;
import java.nio.file.InvalidPathException;

public final class TypefaceBuilderHelper {
    public static Typeface.Builder createFileBuilder(File file) {
        return new Typeface.Builder(file);
    }

    /**
     * Only builds the exception; whether it is thrown is left to the caller.
     */
    public static InvalidPathException newInvalidPath(String input, String reason) {
        return new InvalidPathException(input, reason);
    }

    public static ColorSpace linearSrgb() {
        return ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
    }
}
