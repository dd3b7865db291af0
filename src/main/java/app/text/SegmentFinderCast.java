/*
 * Casts any object to SegmentFinder, throwing ClassCastException for other types, while null
 * passes through unchanged.
 */
package app.text;

import android.text.SegmentFinder;

public final class SegmentFinderCast {
    public static SegmentFinder toSegmentFinder(Object object) {
        return (SegmentFinder) object;
    }
}
