/*
 * Makes an ImageDecoder produce hardware-backed bitmaps, which are immutable and whose pixels
 * cannot be read directly.
 */
package app.expandable;

import android.graphics.ImageDecoder;

public final class HardwareAllocator {
    public static void useHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }
}
