/*
 * Static factories for a Typeface builder that reads from an open file descriptor and for the NTSC
 * 1953 color space.
 */
package app.font;

import android.graphics.ColorSpace;
import android.graphics.Typeface;

import java.io.FileDescriptor;

public final class TypefaceDescriptorHelper {
    public static Typeface.Builder createDescriptorBuilder(FileDescriptor fileDescriptor) {
        return new Typeface.Builder(fileDescriptor);
    }

    public static ColorSpace ntsc1953() {
        return ColorSpace.get(ColorSpace.Named.NTSC_1953);
    }
}
