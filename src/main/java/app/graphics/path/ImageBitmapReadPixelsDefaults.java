package app.graphics.path;

import androidx.compose.ui.graphics.ImageBitmap;

public final class ImageBitmapReadPixelsDefaults {

    static {
        ImageBitmap.Companion companion = ImageBitmap.Companion;
    }

    public static void readPixelsWithDefaults(ImageBitmap imageBitmap, int[] iArr, int i, int i2, int i3, int i4, int i5, int i6, int i7, Object obj) {
        // A non-null superCall is rejected; only direct calls with defaults are supported.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: readPixels");
        }
        // Width is resolved first because stride defaults to it; mask 0x48 on a 100-wide bitmap
        // gives width 100 and stride 100.
        int width = (i7 & 8) != 0 ? imageBitmap.getWidth() : i3;
        imageBitmap.readPixels(iArr, (i7 & 2) != 0 ? 0 : i, (i7 & 4) != 0 ? 0 : i2, width, (i7 & 0x10) != 0 ? imageBitmap.getHeight() : i4, (i7 & 0x20) != 0 ? 0 : i5, (i7 & 0x40) != 0 ? width : i6);
    }
}
