/*
 * Combines path helpers and an exception helper with three adapters: a JSON reader delegate for
 * crash-report parsing, a transformer that serializes messaging events to bytes, and an extractors
 * factory whose no-argument form supplies no extractors.
 */
package app.compose.skeleton;

import android.net.Uri;
import android.util.JsonReader;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.internal.InlineClassHelperKt;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.util.Map;

import kotlin.KotlinNothingValueException;

public final class ExceptionFactory implements CrashlyticsReportJsonTransform.a_2, ExtractorsFactory, Transformer {
    public static PathBuilder startPathHorizontalThenVertical(float x, float y, float endX, float endY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineTo(endX);
        builder.verticalLineTo(endY);
        return builder;
    }

    /**
     * The exception is built only if the call on the line above returns, so a caller can throw the
     * result to mark the path as ending.
     */
    public static KotlinNothingValueException throwInternalError(String message) {
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(message);
        return new KotlinNothingValueException();
    }

    /**
     * The middle line is absolute, so the trailing relative horizontal segment starts from (x, y).
     */
    public static void closeWithLineBetweenHorizontals(PathBuilder builder, float dx, float x, float y, float dx2) {
        builder.horizontalLineToRelative(dx);
        builder.lineTo(x, y);
        builder.horizontalLineToRelative(dx2);
        builder.close();
    }

    /**
     * The relative line moves from the current point, and the vertical and horizontal lines then
     * go to absolute y and x before closing.
     */
    public static void closeWithRelativeLineAndCorner(PathBuilder builder, float dx, float dy, float y, float x) {
        builder.lineToRelative(dx, dy);
        builder.verticalLineTo(y);
        builder.horizontalLineTo(x);
        builder.close();
    }

    @Override
    public Object a(JsonReader reader) {
        // Delegates the whole parse to the static transform, so this instance keeps no state.
        return CrashlyticsReportJsonTransform.a(reader);
    }

    @Override
    public Object apply(Object value) {
        // Expects a MessagingClientEventExtension; any other type throws ClassCastException.
        return ((MessagingClientEventExtension) value).toByteArray();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Hands the URI and response headers, together with this factory, to the shared helper.
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }

    @Override
    public Extractor[] createExtractors() {
        // Returns an empty array, so this form of the factory offers no extractors.
        return new Extractor[0];
    }
}
