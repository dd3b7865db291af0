/*
 * Fills in defaulted arguments for ImageBitmap.readPixels from a bit mask, where each set bit
 * replaces the passed value with its default.
 */
package app.graphics.path;

import androidx.compose.ui.graphics.ImageBitmap;

public final class ImageBitmapReadPixelsDefaults {

    static {
        ImageBitmap.Companion companion = ImageBitmap.Companion;
    }

    public static void readPixelsWithDefaults(ImageBitmap imageBitmap, int[] buffer, int startX, int startY, int requestedWidth, int height, int bufferOffset, int stride, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: readPixels");
        }
        // Width is resolved first because the stride default (bit 0x40) reuses it. For example,
        // mask 0x48 on a bitmap 100 pixels wide gives a width and stride of 100.
        int width = (mask & 8) != 0 ? imageBitmap.getWidth() : requestedWidth;
        // Bits 2 and 4 zero the start corner, 0x10 takes the bitmap height, and 0x20 zeroes the
        // buffer offset.
        imageBitmap.readPixels(buffer, (mask & 2) != 0 ? 0 : startX, (mask & 4) != 0 ? 0 : startY, width, (mask & 0x10) != 0 ? imageBitmap.getHeight() : height, (mask & 0x20) != 0 ? 0 : bufferOffset, (mask & 0x40) != 0 ? width : stride);
    }
}
