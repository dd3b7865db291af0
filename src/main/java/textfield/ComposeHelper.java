/*
 * Static shortcuts, each running a short fixed sequence of calls on objects passed in. They cover
 * theme padding, string building, vector path segments, closing Composer groups and nodes, and
 * attaching an onStart action to a flow. The methods share no state. The path helpers mutate the
 * given PathBuilder.
 */
package textfield;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.zalvator.app.ui.base.BaseViewModel$onSuccess$3;
import com.zalvator.app.ui.chat.viewmodel.ChatViewModelImpl;
import com.zalvator.designsystem.compose.theme.AppTheme;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ComposeHelper {
    public static Modifier paddingS4(AppTheme appTheme, Composer composer, int changed, Modifier modifier) {
        // Reads the theme dimens through the Composer with the given mask and applies the S4 value
        // as a single padding amount.
        return PaddingKt.padding_3ABfNKs(modifier, appTheme.getDimens(composer, changed).getS4_D9Ej5fM());
    }

    /**
     * Yields prefix, first, separator, second in that order; for example, (3, 5, "Page ", "/")
     * gives "Page 3/5".
     */
    public static String formatPair(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String appendWithSuffix(StringBuilder sb, Integer value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Draws horizontal and then vertical to absolute coordinates and closes the subpath. It
     * returns the builder's whole node list, not only the new nodes.
     */
    public static List closedHorizontalVertical(PathBuilder pathBuilder, float horizontal, float vertical) {
        pathBuilder.horizontalLineTo(horizontal);
        pathBuilder.verticalLineTo(vertical);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static List reflectiveCurveClosed(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.reflectiveCurveTo(x1, y1, x2, y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static Flow observeOnStart(ChatViewModelImpl viewModel, Continuation continuation, Flow flow) {
        return FlowKt.onStart(flow, new BaseViewModel$onSuccess$3(viewModel, continuation));
    }

    /**
     * Makes three relative moves and then an absolute horizontal line to x. The path is left open
     * and nothing is returned.
     */
    public static void relativeRectPath(PathBuilder pathBuilder, float dy1, float dx1, float dy2, float x) {
        pathBuilder.verticalLineToRelative(dy1);
        pathBuilder.horizontalLineToRelative(dx1);
        pathBuilder.verticalLineToRelative(dy2);
        pathBuilder.horizontalLineTo(x);
    }

    /**
     * Ends one replace group and then two nodes, an order that must mirror the matching starts. It
     * then reports whether composition tracing is in progress.
     */
    public static boolean endGroupsAndTrace(Composer composer) {
        composer.endReplaceGroup();
        composer.endNode();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    public static void relativeLinePath(PathBuilder pathBuilder, float dx, float dy, float y, float x) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineTo(x);
    }

    /**
     * Same as endGroupsAndTrace, but ends only one node after the replace group.
     */
    public static boolean endReplaceAndTrace(Composer composer) {
        composer.endReplaceGroup();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }
}
