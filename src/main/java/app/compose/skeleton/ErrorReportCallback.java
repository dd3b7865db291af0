/*
 * Mixes integer and string helpers, a hash combiner, a path step, and a feature-manager callback
 * that enables error reporting only when the feature check reports it enabled.
 */
package app.compose.skeleton;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.security.spec.KeySpec;

import net.bytebuddy.description.type.TypeDescription;

public final class ErrorReportCallback implements FeatureManager.Callback {
    /**
     * Multiplies before dividing, with int truncation: value 7, numerator 3, denominator 2 and
     * offset 1 give 21 / 2 + 1 = 11. A zero denominator throws ArithmeticException.
     */
    public static int scaleAndOffset(int value, int numerator, int denominator, int offset) {
        return value * numerator / denominator + offset;
    }

    /**
     * String.valueOf turns a null text into "null", so null adds 4 instead of throwing.
     */
    public static int addLength(int base, String text) {
        return String.valueOf(text).length() + base;
    }

    public static int hashWith(TypeDescription.Generic generic, int offset, int multiplier) {
        return (generic.hashCode() + offset) * multiplier;
    }

    /**
     * Appends the Class object itself, whose text is "class " or "interface " followed by the
     * name.
     */
    public static String appendKeySpecClass(KeySpec spec, StringBuilder builder, String suffix) {
        builder.append(spec.getClass());
        builder.append(suffix);
        return builder.toString();
    }

    public static void verticalHorizontalThenLine(PathBuilder builder, float dy, float dx, float x, float y) {
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.lineTo(x, y);
    }

    @Override
    public void onCompleted(boolean enabled) {
        InstrumentManager manager = InstrumentManager.INSTANCE;
        // Only an enabled result acts; otherwise the call returns without effect.
        if (enabled) {
            ErrorReportHandler.enable();
        }
    }
}
