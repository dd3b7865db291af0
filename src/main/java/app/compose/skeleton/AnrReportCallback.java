/*
 * Groups unrelated static helpers for string concatenation and vector paths with a feature-manager
 * callback that turns on ANR reporting once the feature check completes with the feature enabled.
 */
package app.compose.skeleton;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.facebook.internal.instrument.anrreport.ANRHandler;

import net.bytebuddy.description.type.TypeDescription;

public final class AnrReportCallback implements FeatureManager.Callback {
    /**
     * The capacity only presizes the builder, and a longer result still grows it, so any capacity,
     * including zero, yields the same string.
     */
    public static String concatWithCapacity(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static String appendToDescription(String suffix, TypeDescription description) {
        return description + suffix;
    }

    /**
     * Closes the current subpath before moving, so the relative vertical and horizontal segments
     * begin a new subpath at (x, y).
     */
    public static void closeAndMoveVerticalHorizontal(PathBuilder builder, float x, float y, float dy, float dx) {
        builder.close();
        builder.moveTo(x, y);
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
    }

    @Override
    public void onCompleted(boolean enabled) {
        InstrumentManager manager = InstrumentManager.INSTANCE;
        // A disabled result does nothing here; this callback can only enable the handler.
        if (enabled) {
            ANRHandler.enable();
        }
    }
}
