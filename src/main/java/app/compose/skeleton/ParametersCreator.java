/*
 * A Bundle-based factory whose output depends on the variant given at construction: variant 4
 * rebuilds a thumb rating, and any other variant rebuilds track selection parameters. The same
 * object is also a feature-manager callback that turns on model management when the feature is
 * reported enabled. The static helpers do not use the variant; they append an exception message,
 * copy one ASN.1 element's octets, and append segment runs to a PathBuilder.
 */
package app.compose.skeleton;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.Assertions;

import java.util.List;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.util.Arrays;

public final class ParametersCreator implements FeatureManager.Callback, Bundleable.Creator {
    /**
     * Selects the branch taken in fromBundle and is fixed for the object's life.
     */
    public final int variant;

    public ParametersCreator(int i) {
        this.variant = i;
    }

    public static String appendExceptionMessage(Exception exc, StringBuilder sb) {
        // A null message is appended as the text "null".
        sb.append(exc.getMessage());
        return sb.toString();
    }

    public static List buildClosedNodes(PathBuilder pathBuilder, float x1, float y1, float y2, float x2) {
        pathBuilder.lineTo(x1, y1);
        pathBuilder.horizontalLineTo(y2);
        pathBuilder.verticalLineToRelative(x2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void appendMoveHorizontalPath(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.horizontalLineToRelative(x1);
        pathBuilder.close();
        pathBuilder.moveTo(y1, x2);
        pathBuilder.horizontalLineToRelative(y2);
    }

    public static byte[] getOctetsAt(ASN1Sequence aSN1Sequence, int i) {
        // The element at index i must be an ASN.1 octet string; its bytes come back as a copy, so
        // changing them leaves the sequence untouched.
        return Arrays.clone(ASN1OctetString.getInstance(aSN1Sequence.getObjectAt(i)).getOctets());
    }

    public static void appendVerticalClosedPath(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.verticalLineTo(x1);
        pathBuilder.horizontalLineToRelative(y1);
        pathBuilder.verticalLineToRelative(x2);
        pathBuilder.horizontalLineTo(y2);
        pathBuilder.close();
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.variant) {
            case 4:
                // Keys are base-36 strings of small ints: "0" holds the rating type, which must be
                // 3 here, "1" whether a rating is set, and "2" whether it is thumbs up. A missing
                // type reads as -1 and fails the check.
                Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                return bundle.getBoolean(Integer.toString(1, 36), false) ? new ThumbRating(bundle.getBoolean(Integer.toString(2, 36), false)) : new ThumbRating();
            default:
                TrackSelectionParameters trackSelectionParameters = TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT;
                return new TrackSelectionParameters.Builder(bundle).build();
        }
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public void onCompleted(boolean z) {
        if (z) {
            ModelManager.enable();
        }
    }
}
