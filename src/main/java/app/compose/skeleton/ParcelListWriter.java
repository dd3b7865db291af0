/*
 * Builds strings and path segments and starts writing a list to a parcel.
 */
package app.compose.skeleton;

import android.os.Parcel;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.Iterator;
import java.util.List;

public final class ParcelListWriter {
    public static String prefixClass(Class type, String prefix) {
        return new StringBuilder(prefix).append(type).toString();
    }

    /**
     * The Double goes after the third string, so (a, b, 1.5, c, d) builds "abc1.5d".
     */
    public static StringBuilder startBuilderWithDouble(String first, String second, Double value, String third,
            String last) {
        return new StringBuilder(first).append(second).append(third).append(value).append(last);
    }

    /**
     * Writes the header and then the list size before any element, so a reader knows how many
     * entries follow. The caller writes each element from the returned iterator.
     */
    public static Iterator writeHeaderAndIterate(Parcel parcel, int header, List list) {
        parcel.writeInt(header);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static void horizontalLineHorizontal(PathBuilder builder, float dx, float x, float y, float dx2) {
        builder.horizontalLineToRelative(dx);
        builder.lineTo(x, y);
        builder.horizontalLineToRelative(dx2);
    }
}
