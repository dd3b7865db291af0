/*
 * Static helpers for Compose spacing, stream failure, vector paths, string joining and provider
 * registration, plus a Task continuation with a fixed result. No fields exist, so call order does
 * not matter.
 */
package app.compose.skeleton;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.zalvator.designsystem.compose.theme.AppTheme;

import io.ktor.utils.io.core.StringsKt;

import java.util.List;

import kotlin.KotlinNothingValueException;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class RowArrangement implements Continuation {

    /**
     * Ignores the task and its outcome and yields -1, boxed as an Integer.
     */
    @Override
    public Object then(Task task) {
        return -1;
    }

    /**
     * Spaces children by the theme's S4 dimension, looked up for this composer and i.
     */
    public static Arrangement.HorizontalOrVertical spacingArrangement(
            AppTheme theme, Composer composer, int i, Arrangement arrangement) {
        return arrangement.spacedBy_0680j_4(theme
                .getDimens(composer, i).getS4_D9Ej5fM());
    }

    /**
     * A new KotlinNothingValueException is returned only if prematureEndOfStream returns instead
     * of throwing.
     */
    public static KotlinNothingValueException throwPrematureEnd(int size) {
        StringsKt.prematureEndOfStream(size);
        return new KotlinNothingValueException();
    }

    public static PathBuilder buildLineVerticalPath(float startX, float startY, float lineX,
        float lineY, float endY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.lineTo(lineX, lineY);
        builder.verticalLineTo(endY);
        return builder;
    }

    public static String concatIntChar(String prefix, int value, char suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * The output order is pauseModel, then baseModel, then deeplinkUri. The list is appended
     * through its toString, so ("a", "b", an ArrayList of 1 and 2) gives "a[1, 2]b".
     */
    public static String concatList(String pauseModel, String deeplinkUri, List baseModel) {
        return (new StringBuilder(pauseModel)).append(baseModel).append(deeplinkUri).toString();
    }

    /**
     * pointY is used as a relative horizontal offset. After the absolute line, the subpath is
     * closed and its nodes are returned.
     */
    public static List closeLinePathNodes(PathBuilder cartBuilder, float pointY,
            float lineX, float lineY) {
        cartBuilder
                .horizontalLineToRelative(pointY);
        cartBuilder
                .lineTo(lineX, lineY);
        cartBuilder
                .close();
        List nodes = cartBuilder.getNodes();
        return nodes;
    }

    /**
     * factor is used as a relative vertical offset, and the path is left open.
     */
    public static void lineHorizontalVertical(PathBuilder cartBuilder, float lineX, float lineY,
            float pointY, float factor) {
        cartBuilder
                .lineTo(lineX, lineY);
        cartBuilder
                .horizontalLineToRelative(pointY);
        cartBuilder
                .verticalLineToRelative(factor);
    }

    /**
     * The caller's builder keeps the appended text, and its whole content becomes the value
     * registered for key.
     */
    public static void appendAndAddAlgorithm(StringBuilder builder, String text,
        ConfigurableProvider provider, String key) {
        builder.append(text);
        provider.addAlgorithm(key, builder.toString());
    }
}
