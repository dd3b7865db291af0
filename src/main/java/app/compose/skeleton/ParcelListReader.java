/*
 * Reads one parcelable into a list per call and holds a path helper that closes after a horizontal
 * step and a line.
 */
package app.compose.skeleton;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.ArrayList;

public final class ParcelListReader {
    /**
     * Reads one element and returns the advanced index; with step 1 from 0, the index counts the
     * elements read.
     */
    public static int readInto(Parcelable.Creator creator, Parcel parcel, ArrayList list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    public static void closeHorizontalThenLine(PathBuilder builder, float dx, float lineDx, float lineDy) {
        builder.horizontalLineToRelative(dx);
        builder.lineToRelative(lineDx, lineDy);
        builder.close();
    }
}
