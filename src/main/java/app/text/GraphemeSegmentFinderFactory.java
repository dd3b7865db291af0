/*
 * Builds a segment finder that splits text at grapheme-cluster boundaries using the given paint.
 * The platform class exists from Android 14 (API 34).
 */
package app.text;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public final class GraphemeSegmentFinderFactory {
    public static GraphemeClusterSegmentFinder createGraphemeClusterSegmentFinder(
            CharSequence text, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(text, textPaint);
    }
}
