/*
 * Provides a stack-size adder, a parameter registration helper, path-closing helpers and a bundle
 * creator that rebuilds a DeviceInfo from three integers stored under base-36 index keys.
 */
package app.compose.skeleton;

import android.os.Bundle;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.DeviceInfo;

import net.bytebuddy.description.type.TypeDefinition;

import org.bouncycastle.pqc.crypto.lms.LMSigParameters;
import org.bouncycastle.pqc.crypto.lms.LMSigParameters$1;

public final class DeviceInfoCreator implements Bundleable.Creator {
    /**
     * Adds the type's stack size in slots to the running size the caller passes in; for example, a
     * two-slot type with size 3 gives 5.
     */
    public static int addStackSize(TypeDefinition definition, int size) {
        return definition.getStackSize().getSize() + size;
    }

    public static void closeVerticalThenLine(PathBuilder builder, float dy, float lineDx, float lineDy) {
        builder.verticalLineToRelative(dy);
        builder.lineToRelative(lineDx, lineDy);
        builder.close();
    }

    /**
     * Keys the map entry by the type field of parameters, so the value stored may be a different
     * parameter object from the key's source.
     */
    public static void register(LMSigParameters parameters, LMSigParameters$1 map, LMSigParameters value) {
        map.put(parameters.type, value);
    }

    /**
     * Draws relative horizontal and vertical steps, then an absolute horizontal line to x, then
     * closes back to the subpath start.
     */
    public static void closeWithStep(PathBuilder builder, float dx, float dy, float x) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineTo(x);
        builder.close();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        int localPlaybackType = DeviceInfo.PLAYBACK_TYPE_LOCAL;
        // Each missing entry reads as 0, for the playback type and for both volume bounds.
        int playbackType = bundle.getInt(Integer.toString(0, 36), 0);
        int minVolume = bundle.getInt(Integer.toString(1, 36), 0);
        int maxVolume = bundle.getInt(Integer.toString(2, 36), 0);
        return new DeviceInfo(playbackType, minVolume, maxVolume);
    }
}
