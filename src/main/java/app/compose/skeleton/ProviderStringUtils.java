/*
 * Helpers that join strings, register a provider entry while seeding a new builder, or close and
 * restart vector subpaths.
 */
package app.compose.skeleton;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class ProviderStringUtils {
    /**
     * Capacity only presizes the builder; the text is first followed by second either way.
     */
    public static String concatWithCapacity(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    /**
     * Registers prefix + suffix under key, then returns a new builder holding initial, which is
     * unrelated to that entry.
     */
    public static StringBuilder addAlgorithmAndWrap(String prefix, String suffix, String key,
        String initial, ConfigurableProvider provider) {
        provider.addAlgorithm(key, prefix + suffix);
        return new StringBuilder(initial);
    }

    public static List closeAndGetNodes(PathBuilder builder, float dy) {
        builder.verticalLineToRelative(dy);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Closes the current subpath, then starts a new one at (moveX, moveY). The new subpath keeps
     * one relative vertical line and is left open.
     */
    public static void moveAndVerticalLine(PathBuilder builder, float y, float moveX, float moveY,
        float dy) {
        builder.verticalLineTo(y);
        builder.close();
        builder.moveTo(moveX, moveY);
        builder.verticalLineToRelative(dy);
    }
}
