/*
 * Static helpers that register algorithm entries on a BouncyCastle ConfigurableProvider, append a
 * character to a string, or add closing segments to a vector path. None of them keep state.
 */
package app.compose.skeleton;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.Map;

import org.bouncycastle.jcajce.provider.asymmetric.EC;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class EcProviderUtils {
    public static String appendChar(String text, char ch) {
        return new StringBuilder(text).append(ch).toString();
    }

    /**
     * Registers both key/value pairs with EC.generalEcAttributes, then returns that same map
     * object rather than a new one.
     */
    public static Map addEcAlgorithms(String firstKey, String firstValue, String secondKey, String secondValue, ConfigurableProvider provider) {
        provider.addAlgorithm(firstKey, firstValue, EC.generalEcAttributes);
        provider.addAlgorithm(secondKey, secondValue, EC.generalEcAttributes);
        return EC.generalEcAttributes;
    }

    /**
     * For a subpath starting at (0, 0), with dy=5, dx=3 and dy2=-5, the pen reaches (0, 5), (3, 5)
     * and (3, 0). Close then adds the fourth side of a 3 by 5 box.
     */
    public static void closeRelativeVerticalPath(PathBuilder builder, float dy, float dx, float dy2) {
        builder.verticalLineToRelative(dy);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy2);
        builder.close();
    }

    /**
     * Mixes one relative step with two absolute ones, then closes the subpath.
     */
    public static void closeRelativeHorizontalPath(PathBuilder builder, float dx, float y, float x) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y);
        builder.horizontalLineTo(x);
        builder.close();
    }
}
