/*
 * Offers a size calculator, a two-entry provider writer, a parcel writer and a path step; none of
 * them keeps state between calls.
 */
package app.compose.skeleton;

import android.os.Parcel;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.datastore.preferences.protobuf.CodedOutputStream;

import org.conscrypt.OpenSSLProvider;

public final class ParcelIntegerWriter {
    public static int sumWithVarintSize(int value, int first, int second, int third) {
        // Adds the unsigned varint length of value to three sizes. Value 300 needs 2 bytes, so 300
        // with 1, 1 and 1 gives 5.
        return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third;
    }

    /**
     * Stores key before key2, so if the keys repeat, value2 is the one kept. The returned builder
     * is new and empty.
     */
    public static StringBuilder putTwo(OpenSSLProvider provider, String key, String value, String key2,
            String value2) {
        provider.put(key, value);
        provider.put(key2, value2);
        return new StringBuilder();
    }

    /**
     * Unboxes value, so a null Integer throws NullPointerException after the header has already
     * been written.
     */
    public static void writeHeaderAndValue(Parcel parcel, int header, Integer value) {
        parcel.writeInt(header);
        parcel.writeInt(value);
    }

    public static void moveThenCorner(PathBuilder builder, float x, float y, float endX, float endY) {
        builder.moveTo(x, y);
        builder.horizontalLineTo(endX);
        builder.verticalLineTo(endY);
    }
}
