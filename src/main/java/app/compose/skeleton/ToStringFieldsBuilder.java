/*
 * Helpers that start vector paths, restart subpaths after a close, and join doubles or strings.
 * One of them also registers the joined text on a provider.
 */
package app.compose.skeleton;

import androidx.compose.ui.graphics.vector.PathBuilder;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class ToStringFieldsBuilder {
    public static PathBuilder buildRelativeLinePath(float startX, float startY, float dy, float dx, float dy2) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.verticalLineToRelative(dy);
        builder.lineToRelative(dx, dy2);
        return builder;
    }

    /**
     * Returns the builder instead of a string so the caller can keep appending; a null Double
     * appears as "null".
     */
    public static StringBuilder formatDoubles(String prefix, Double first, String separator, Double second, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    /**
     * The passed builder keeps the appended text and registers it under key. The returned builder
     * is a separate, empty one.
     */
    public static StringBuilder appendAndRegister(String first, String second, String key, StringBuilder builder, ConfigurableProvider provider) {
        builder.append(first);
        builder.append(second);
        provider.addAlgorithm(key, builder.toString());
        return new StringBuilder();
    }

    /**
     * Closes the current subpath first, then starts a new one at (moveX, moveY) and leaves it open
     * after two relative steps.
     */
    public static void closeAndMoveHorizontal(PathBuilder builder, float moveX, float moveY, float dx, float dy) {
        builder.close();
        builder.moveTo(moveX, moveY);
        builder.horizontalLineToRelative(dx);
        builder.verticalLineToRelative(dy);
    }

    /**
     * Closes the current subpath, then starts a new one at (moveX, moveY) and leaves it open after
     * two absolute steps.
     */
    public static void closeAndMoveVertical(PathBuilder builder, float moveX, float moveY, float y, float x) {
        builder.close();
        builder.moveTo(moveX, moveY);
        builder.verticalLineTo(y);
        builder.horizontalLineTo(x);
    }
}
