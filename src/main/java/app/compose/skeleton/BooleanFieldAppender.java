/*
 * Collects hashing, string, logging and vector-path helpers beside a bundle creator that rebuilds
 * a ColorInfo from four keyed entries. The helpers share no state and work only on their
 * arguments. The path helpers append segments to a PathBuilder in call order, so the order of
 * their calls shapes the drawn path.
 */
package app.compose.skeleton;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.ColorInfo;

import net.bytebuddy.description.type.TypeDescription;

public final class BooleanFieldAppender implements Bundleable.Creator {
    /**
     * Adds the offset before multiplying, so hash 7, offset 3 and multiplier 31 give (7 + 3) * 31
     * = 310; int overflow wraps without error.
     */
    public static int hashWith(TypeDescription description, int offset, int multiplier) {
        return (description.hashCode() + offset) * multiplier;
    }

    /**
     * Starts a fresh builder at (x, y) and returns it open, so callers can keep adding segments
     * before reading the nodes.
     */
    public static PathBuilder startPathVerticalHorizontalVertical(float x, float y, float dy, float dx, float dy2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy2);
        return builder;
    }

    public static String concat(Object value, String prefix) {
        return new StringBuilder(prefix).append(value).toString().toString();
    }

    /**
     * Logs at warning level with the number appended directly after the message and no separator,
     * so "count=" and 5 log "count=5".
     */
    public static void log(int capacity, int value, String message, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(message).append(value).toString());
    }

    public static void moveThenVerticalAndHorizontal(PathBuilder builder, float x, float y, float dy, float endX) {
        builder.moveTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(endX);
    }

    /**
     * Appends first, second, the Boolean, then suffix; a null Boolean is written as the text null.
     */
    public static void appendBooleanField(Boolean value, String first, String second, String suffix,
            StringBuilder builder) {
        builder.append(first);
        builder.append(second);
        builder.append(value);
        builder.append(suffix);
    }

    public static void appendBooleans(StringBuilder builder, Boolean first, String separator, Boolean second,
            String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Keys are field indices in base 36, so they are "0" to "3". Each missing int falls back
        // to -1, and a missing byte array stays null.
        return new ColorInfo(bundle.getInt(Integer.toString(0, 36), -1), bundle.getInt(Integer.toString(1, 36), -1),
                bundle.getInt(Integer.toString(2, 36), -1), bundle.getByteArray(Integer.toString(3, 36)));
    }
}
