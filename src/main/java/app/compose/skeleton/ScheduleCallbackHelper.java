/*
 * Static string, path and map helpers on a class that is also a transport schedule callback. The
 * path helpers continue from the builder's current point, and the one returning a list closes the
 * subpath first, so the close is among the returned nodes.
 */
package app.compose.skeleton;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.datatransport.TransportScheduleCallback;

import java.util.HashMap;
import java.util.List;

public final class ScheduleCallbackHelper implements TransportScheduleCallback {
    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static List buildClosedRelativePath(PathBuilder pathBuilder, float dy, float dx, float y) {
        // Two relative steps then an absolute one: from (1, 1), dy 2 and dx 3 reach (4, 3), and y
        // 6 lands at (4, 6) before the close.
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void appendVerticalSegments(PathBuilder pathBuilder, float y, float dx, float dy1, float dy2) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.lineToRelative(dx, dy1);
        pathBuilder.verticalLineToRelative(dy2);
    }

    /**
     * firstValue is stored under firstKey and secondValue, boxed, under secondKey; if the two keys
     * are equal, secondValue overwrites firstValue.
     */
    public static void putStringAndInt(HashMap hashMap, String firstKey, Integer firstValue, int secondValue, String secondKey) {
        hashMap.put(firstKey, firstValue);
        hashMap.put(secondKey, secondValue);
    }

    @Override // com.google.android.datatransport.TransportScheduleCallback
    public void onSchedule(Exception exc) {
    }
}
