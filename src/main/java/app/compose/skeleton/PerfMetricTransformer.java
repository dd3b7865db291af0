/*
 * Pairs an extractors factory that yields a single ADTS extractor with a transformer that
 * serializes performance metrics to bytes, plus path and string helpers.
 */
package app.compose.skeleton;

import android.net.Uri;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.firebase.perf.v1.PerfMetric;

import java.util.List;
import java.util.Map;

import org.threeten.bp.temporal.TemporalField;

public final class PerfMetricTransformer implements ExtractorsFactory, Transformer {
    /**
     * The relative move starts from (x, y), so the new pen position is (x + dx, y + dy).
     */
    public static PathBuilder startPathWithRelativeMove(float x, float y, float dx, float dy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.moveToRelative(dx, dy);
        return builder;
    }

    public static String prefixField(String prefix, TemporalField field) {
        return new StringBuilder(prefix).append(field).toString();
    }

    /**
     * Returns the builder's whole node list after closing.
     */
    public static List closeWithLine(PathBuilder builder, float x, float y) {
        builder.lineTo(x, y);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Closes first, then draws an absolute vertical line and a relative horizontal step from the
     * new start.
     */
    public static void closeAndMoveVerticalHorizontal(PathBuilder builder, float x, float y, float endY, float dx) {
        builder.close();
        builder.moveTo(x, y);
        builder.verticalLineTo(endY);
        builder.horizontalLineToRelative(dx);
    }

    @Override
    public Object apply(Object value) {
        // Casts to PerfMetric, so any other input throws ClassCastException.
        return ((PerfMetric) value).toByteArray();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }

    @Override
    public Extractor[] createExtractors() {
        // Returns a new extractor on each call.
        return new Extractor[]{new AdtsExtractor()};
    }
}
