/*
 * Rebuilds track selection overrides from a Bundle, keyed by track group. The class also acts as
 * an image event-listener factory and as a feature-manager callback that turns on metadata
 * indexing when the feature is enabled. Static helpers trim a string at both ends, append an IO
 * exception message, and append segment runs to a PathBuilder, some ending in a closed or new
 * subpath.
 */
package app.compose.skeleton;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;

import coil.EventListener;
import coil.request.ImageRequest;

import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.List;

public final class TrackOverridesCreator implements FeatureManager.Callback, Bundleable.Creator, EventListener.Factory {
    public static String trimSuffix(int i, int i2, String str) {
        // i2 characters are dropped from the front and i from the end: trimSuffix(1, 2, "abcdef")
        // gives substring(2, 5), which is "cde"; if i2 exceeds the length minus i, substring
        // throws.
        return str.substring(i2, str.length() - i);
    }

    public static String appendExceptionMessage(IOException iOException, StringBuilder sb) {
        sb.append(iOException.getMessage());
        return sb.toString();
    }

    public static List buildLineNodes(PathBuilder pathBuilder, float x1, float y1, float y2, float x2) {
        pathBuilder.lineToRelative(x1, y1);
        pathBuilder.lineTo(y2, x2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void appendRelativeMoveClose(PathBuilder pathBuilder, float x1, float y1, float x2) {
        pathBuilder.horizontalLineToRelative(x1);
        pathBuilder.close();
        pathBuilder.moveTo(y1, x2);
    }

    public static void appendLineVerticalPath(PathBuilder pathBuilder, float x1, float y1, float y2, float x2) {
        pathBuilder.lineTo(x1, y1);
        pathBuilder.verticalLineToRelative(y2);
        pathBuilder.horizontalLineToRelative(x2);
        pathBuilder.close();
    }

    @Override // coil.EventListener.Factory
    public EventListener create(ImageRequest imageRequest) {
        // Static read; the value itself is unused.
        int defaultValue = events.EventConstants.DEFAULT_VALUE;
        // Every request gets the shared no-op listener, so no image events are reported.
        return EventListener.NONE;
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Static read; the value itself is unused.
        TrackSelectionOverrides overrides = TrackSelectionOverrides.EMPTY;
        // Overrides are read from key "0"; a missing list becomes an empty one.
        List list = BundleableUtil.fromBundleNullableList(TrackSelectionOverrides.TrackSelectionOverride.CREATOR, bundle.getParcelableArrayList(Integer.toString(0, 36)), ImmutableList.of());
        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        for (int i = 0; i < list.size(); i++) {
            TrackSelectionOverrides.TrackSelectionOverride trackSelectionOverride = (TrackSelectionOverrides.TrackSelectionOverride) list.get(i);
            builder.put(trackSelectionOverride.trackGroup, trackSelectionOverride);
        }
        // buildOrThrow throws IllegalArgumentException if two overrides share a track group.
        return new TrackSelectionOverrides(builder.buildOrThrow());
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public void onCompleted(boolean z) {
        if (z) {
            MetadataIndexer.enable();
        }
    }
}
