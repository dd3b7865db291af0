/*
 * Holds parcel and path helpers and a consumer that releases the resource held by each queued item
 * it receives.
 */
package app.compose.skeleton;

import android.os.Parcel;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.exoplayer2.source.SampleQueue;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class SampleQueueConsumer implements Consumer {
    public static IObjectWrapper readObjectWrapperAndRecycle(Parcel parcel) {
        // Reads the binder before recycling, because the parcel must not be used after recycle.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static StringBuilder startBuilderWithCapacity(String first, String second, int capacity, String third,
            String last) {
        // Capacity only presizes the builder and sets no limit; the four strings are appended in
        // parameter order.
        return new StringBuilder(capacity).append(first).append(second).append(third).append(last);
    }

    public static void closeAndMoveHorizontal(PathBuilder builder, float x, float y, float dx) {
        builder.close();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(dx);
    }

    public static void closeWithRelativeStep(PathBuilder builder, float dx, float dy, float dx2) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx2);
        builder.close();
    }

    /**
     * x and x2 are absolute horizontal targets and dy is a relative drop, so from (0, 0) with 4, 2
     * and 1 the path visits (4, 0), (4, 2) and (1, 2), then closes.
     */
    public static void closeWithStep(PathBuilder builder, float x, float dy, float x2) {
        builder.horizontalLineTo(x);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(x2);
        builder.close();
    }

    /**
     * Expects a SampleQueue.b_2 item and calls release on its b member; any other type throws
     * ClassCastException.
     */
    @Override
    public void accept(Object value) {
        ((SampleQueue.b_2) value).b.release();
    }
}
