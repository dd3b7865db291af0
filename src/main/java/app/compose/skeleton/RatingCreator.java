/*
 * Rebuilds any rating from a Bundle by reading its type code and delegating to the matching rating
 * class's creator. The static helpers append segment runs to a PathBuilder, some closing the
 * subpath or returning its nodes.
 */
package app.compose.skeleton;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;

import java.util.List;

public final class RatingCreator implements Bundleable.Creator {
    public static List buildLinePathNodes(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.horizontalLineToRelative(x1);
        pathBuilder.verticalLineToRelative(y1);
        pathBuilder.lineTo(x2, y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void appendRelativeVerticalPath(PathBuilder pathBuilder, float x1, float y1, float x2) {
        pathBuilder.verticalLineToRelative(x1);
        pathBuilder.horizontalLineToRelative(y1);
        pathBuilder.verticalLineTo(x2);
    }

    public static void appendMoveClosePath(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        // Closing first ends the current subpath before moveTo opens the next one at (x1, y1).
        pathBuilder.close();
        pathBuilder.moveTo(x1, y1);
        pathBuilder.lineTo(x2, y2);
    }

    public static void appendClosedLinePath(PathBuilder pathBuilder, float x1, float y1, float y2, float x2) {
        pathBuilder.lineTo(x1, y1);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.horizontalLineTo(x2);
        pathBuilder.close();
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // The type lives under key "0"; a missing key reads as -1, which matches none of the four
        // codes below.
        int i = bundle.getInt(Integer.toString(0, 36), -1);
        if (i == 0) {
            // Each branch hands the whole bundle to that class's creator, which reads the
            // remaining fields itself.
            return (Rating) HeartRating.CREATOR.fromBundle(bundle);
        }
        if (i == 1) {
            return (Rating) PercentageRating.CREATOR.fromBundle(bundle);
        }
        if (i == 2) {
            return (Rating) StarRating.CREATOR.fromBundle(bundle);
        }
        if (i == 3) {
            return (Rating) ThumbRating.CREATOR.fromBundle(bundle);
        }
        // For a missing type the message is "Unknown RatingType: -1"; the 31 only sizes the
        // buffer.
        throw new IllegalArgumentException(ComposeShapeHelper.concatIntString(31, i, "Unknown RatingType: "));
    }
}
