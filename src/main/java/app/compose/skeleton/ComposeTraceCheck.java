/*
 * Bundles string and path helpers, a composer helper, and a bundle creator that rebuilds an ad
 * group from seven keyed entries. The creator substitutes empty arrays for missing array entries,
 * so the ad group always receives non-null arrays.
 */
package app.compose.skeleton;

import android.net.Uri;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import java.util.ArrayList;

public final class ComposeTraceCheck implements Bundleable.Creator {
    /**
     * Returns the builder's full content, so text appended before this call is part of the result.
     */
    public static String appendAndBuild(char suffix, String text, StringBuilder builder) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The Integer goes after the third string, not in parameter order: ("a", "b", 7, "c", "d")
     * builds "abc7d". The builder is returned open for more appends.
     */
    public static StringBuilder startBuilderWithInteger(String first, String second, Integer value, String third,
            String last) {
        return new StringBuilder(first).append(second).append(third).append(value).append(last);
    }

    public static void closeWithRelativeLineThenVertical(PathBuilder builder, float dx, float dy, float y) {
        builder.lineToRelative(dx, dy);
        builder.verticalLineTo(y);
        builder.close();
    }

    /**
     * Ends two nodes in a row, so it must follow two matching node starts on the same composer.
     * The boolean only reports whether tracing is running.
     */
    public static boolean closeTwo(Composer composer) {
        composer.endNode();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    public static void closeWithVerticalThenLine(PathBuilder builder, float dy, float x, float y) {
        builder.verticalLineToRelative(dy);
        builder.lineTo(x, y);
        builder.close();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Bundle keys are the field indices written in base 36
        long timeUs = bundle.getLong(Integer.toString(0, 36));
        // A missing count reads as -1, while the other missing longs and the boolean take the
        // bundle defaults of 0 and false.
        int count = bundle.getInt(Integer.toString(1, 36), -1);
        ArrayList uriList = bundle.getParcelableArrayList(Integer.toString(2, 36));
        int[] states = bundle.getIntArray(Integer.toString(3, 36));
        long[] durations = bundle.getLongArray(Integer.toString(4, 36));
        long contentResumeOffsetUs = bundle.getLong(Integer.toString(5, 36));
        boolean isServerSideInserted = bundle.getBoolean(Integer.toString(6, 36));
        int[] stateArray = states == null ? new int[0] : states;
        Uri[] emptyUris = new Uri[0];
        // Passing a zero-length Uri array makes toArray allocate a Uri array of the list's size,
        // which is why the cast holds.
        Uri[] uriArray = uriList != null ? (Uri[]) uriList.toArray(emptyUris) : emptyUris;
        long[] durationArray = durations == null ? new long[0] : durations;
        // The three arrays are passed exactly as read, and their lengths are not compared with
        // count.
        return new AdPlaybackState.AdGroup(timeUs, count, stateArray, uriArray, durationArray, contentResumeOffsetUs,
                isServerSideInserted);
    }
}
