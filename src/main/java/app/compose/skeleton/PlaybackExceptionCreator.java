/*
 * Rebuilds a playback exception from a Bundle and offers static helpers: one joins strings around
 * a long, one pushes a measure policy and composition locals into composers, and the rest append
 * segment runs to a PathBuilder, some ending the subpath or starting a new one.
 */
package app.compose.skeleton;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PlaybackException;

import kotlin.jvm.functions.Function2;

public final class PlaybackExceptionCreator implements Bundleable.Creator {
    public static String concatWithLong(String str, String str2, long x1) {
        // The long goes between the two strings: concatWithLong("a", "b", 7) yields "a7b".
        return new StringBuilder(str).append(x1).append(str2).toString();
    }

    public static Function2 setNodeUpdates(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap compositionLocalMap) {
        // The measure policy is written through composer and the composition locals through
        // composer2; the composite-key-hash setter is returned, not applied, so the caller applies
        // it with the hash.
        Updater.set_impl_2(composer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(composer2, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }

    public static void appendHorizontalVerticalPath(PathBuilder pathBuilder, float x1, float y1, float y2) {
        pathBuilder.horizontalLineToRelative(x1);
        pathBuilder.verticalLineToRelative(y1);
        pathBuilder.horizontalLineToRelative(y2);
    }

    public static void appendVerticalClosedMove(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.verticalLineTo(x1);
        pathBuilder.close();
        // After close, moveTo starts a fresh subpath at (y1, x2), so the final relative line is
        // measured from there.
        pathBuilder.moveTo(y1, x2);
        pathBuilder.horizontalLineToRelative(y2);
    }

    public static void appendRelativeClosedPath2(PathBuilder pathBuilder, float x1, float y1, float x2) {
        pathBuilder.lineToRelative(x1, y1);
        pathBuilder.verticalLineToRelative(x2);
        pathBuilder.close();
    }

    public static void appendVerticalHorizontalClosed(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.verticalLineTo(x1);
        pathBuilder.horizontalLineTo(y1);
        pathBuilder.verticalLineTo(x2);
        pathBuilder.horizontalLineToRelative(y2);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        return new PlaybackException(bundle);
    }
}
