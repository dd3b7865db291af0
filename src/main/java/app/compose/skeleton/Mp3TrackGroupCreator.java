/*
 * Pairs an extractors factory that yields a single MP3 extractor with a bundle creator that
 * rebuilds a TrackGroup from its keyed format list and id, alongside path and composer helpers.
 * The path helpers only append segments. The helper that ends with close also returns the
 * builder's node list.
 */
package app.compose.skeleton;

import android.net.Uri;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class Mp3TrackGroupCreator implements ExtractorsFactory, Bundleable.Creator {
    /**
     * Appends the int between prefix and suffix and returns the builder open, so (5, "n=", ";")
     * starts "n=5;".
     */
    public static StringBuilder startBuilderWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * The returned node list covers every segment added since the builder was created, not only
     * these four.
     */
    public static List closeWithSteps(PathBuilder builder, float y, float dx, float dy, float x) {
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(x);
        builder.close();
        return builder.getNodes();
    }

    /**
     * The line goes to absolute (x, y), and the vertical and horizontal steps after it are
     * relative to that point.
     */
    public static void lineVerticalHorizontal(PathBuilder builder, float x, float y, float dy, float dx) {
        builder.lineTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
    }

    /**
     * Runs the composable body first and then ends the enclosing node, so the caller must have
     * started that node on the same composer.
     */
    public static boolean invokeAndEndNode(Function2 function, Composer composer, Integer changed) {
        function.invoke(composer, changed);
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * The horizontal and vertical steps are relative, while the final line goes to absolute (x, y)
     * before closing.
     */
    public static void closeHorizontalVerticalLine(PathBuilder builder, float dx, float dy, float x, float y) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.lineTo(x, y);
        builder.close();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Passes this factory with the URI and headers to the shared helper.
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // A missing format list falls back to an empty immutable list, which gives a group with no
        // formats.
        List formats = BundleableUtil.fromBundleNullableList(Format.CREATOR,
                bundle.getParcelableArrayList(Integer.toString(0, 36)), ImmutableList.of());
        // A missing id becomes the empty string rather than null.
        String id = bundle.getString(Integer.toString(1, 36), "");
        return new TrackGroup(id, (Format[]) formats.toArray(new Format[0]));
    }

    @Override
    public Extractor[] createExtractors() {
        // Creates a new extractor on each call, so no extractor is shared between calls.
        return new Extractor[]{new Mp3Extractor()};
    }
}
