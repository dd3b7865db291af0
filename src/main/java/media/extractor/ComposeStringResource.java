/*
 * Serves as a media extractors factory that offers a single FLAC extractor. It also holds static
 * helpers that are not linked to it: one reads a string resource inside a Compose replace group,
 * one registers an algorithm on a provider under a key built from a StringBuilder, and two add
 * segments to a vector path.
 */
package media.extractor;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.res.StringResources_androidKt;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;

import java.util.Map;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class ComposeStringResource implements ExtractorsFactory {
    @Override
    public Extractor[] createExtractors() {
        // A new array and a new extractor on each call, so no extractor state is shared between
        // callers.
        return new Extractor[] {new FlacExtractor()};
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // The variant that takes a URI and response headers hands this factory, the URI and the
        // headers to a static helper.
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, responseHeaders);
    }

    public static String replaceGroupString(Composer $composer, int key,
            int id, Composer composer1, int changed) {
        // The start and end calls must pair on the same composer, and the lookup happens between
        // them, so it falls inside the group with the given key.
        $composer.startReplaceGroup(key);
        String string = StringResources_androidKt.stringResource(id, composer1, changed);
        $composer.endReplaceGroup();
        return string;
    }

    /**
     * Draws a relative vertical segment, closes that subpath, then begins a new subpath at the
     * absolute point x, y.
     */
    public static void addVerticalStep(PathBuilder path, float dy, float x, float y) {
        path.verticalLineToRelative(dy);
        path.close();
        path.moveTo(x, y);
    }

    public static void registerAlgorithm(StringBuilder sb, ASN1ObjectIdentifier oid,
            ConfigurableProvider provider, String alg) {
        // The oid is appended to whatever the builder already holds, and the builder stays
        // changed, so a builder that is reused keeps growing its key.
        sb.append(oid);
        provider.addAlgorithm(sb.toString(), alg);
    }

    /**
     * verticalLineTo is absolute, so dy is a y coordinate here; from (0, 0), arguments 10, 5, 3
     * end at (0, 10), then (5, 10), then (5, 13).
     */
    public static void addVerticalSteps(PathBuilder path, float dy, float dx, float y) {
        path.verticalLineTo(dy);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(y);
    }
}
