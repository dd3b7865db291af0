package app.compose.skeleton;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

import kotlin.jvm.functions.Function2;

/**
 * Collects helpers for Compose and media playback: it starts new PathBuilder paths or extends
 * existing ones, records a Dp value for inspection, and stores and applies a composer value. As
 * interfaces, it rejects every ID3 frame and rebuilds live playback settings from a Bundle. No
 * helper shares state; each works only on its arguments.
 */
public final class SettingsResultHandler implements Id3Decoder.FramePredicate, Bundleable.Creator {
    public static PathBuilder createLinePath(float x1, float y1, float dx, float dy, float dx2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x1, y1);
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.horizontalLineToRelative(dx2);
        return pathBuilder;
    }

    public static ValueElementSequence setDpValue(float value, ValueElementSequence valueElementSequence, String name, InspectorInfo inspectorInfo) {
        // The value is stored boxed as a Dp under name; the return value comes from
        // inspectorInfo.getProperties(), not from the sequence passed in.
        valueElementSequence.set(name, Dp.box_impl(value));
        return inspectorInfo.getProperties();
    }

    public static void updateAndApply(int value, Composer composer, int applyValue, Function2 block) {
        // The remembered value becomes the boxed int before block is scheduled to run with
        // applyValue on the current node.
        composer.updateRememberedValue(value);
        composer.apply(applyValue, block);
    }

    public static void appendVerticalCloseMoveHorizontal(PathBuilder pathBuilder, float y1, float x2, float y2, float x3) {
        pathBuilder.verticalLineTo(y1);
        pathBuilder.close();
        pathBuilder.moveTo(x2, y2);
        pathBuilder.horizontalLineTo(x3);
    }

    public static void appendRelativeVerticalLineHorizontal(PathBuilder pathBuilder, float dy1, float dx1, float dy2, float dx2) {
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.lineToRelative(dx1, dy2);
        pathBuilder.horizontalLineToRelative(dx2);
    }

    public static void appendVerticalHorizontalLine(PathBuilder pathBuilder, float y1, float dx1, float dx2, float dy2) {
        pathBuilder.verticalLineTo(y1);
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.lineToRelative(dx2, dy2);
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Returning false for every frame id tells the decoder to skip all frames.
        return false;
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Keys "0" to "4" hold three long offsets and two float speeds; missing longs fall back to
        // C.TIME_UNSET and missing floats to the negative of Float.MAX_VALUE.
        return new MediaItem.LiveConfiguration(bundle.getLong(Integer.toString(0, 36), C.TIME_UNSET), bundle.getLong(Integer.toString(1, 36), C.TIME_UNSET), bundle.getLong(Integer.toString(2, 36), C.TIME_UNSET), bundle.getFloat(Integer.toString(3, 36), -3.4028235E38f), bundle.getFloat(Integer.toString(4, 36), -3.4028235E38f));
    }
}
