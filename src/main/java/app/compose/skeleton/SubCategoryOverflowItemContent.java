/*
 * Static helpers for a composable layout and its view model: theme-based spacing and Dp sums,
 * measuring a child into a list of placeables, string building, attaching a completion handler to
 * a Flow, and appending segment runs to a PathBuilder. Each helper works only on its arguments and
 * keeps no state.
 */
package app.compose.skeleton;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.unit.Dp;

import com.zalvator.app.ui.base.BaseViewModel$onSuccess$4;
import com.zalvator.app.ui.chat.viewmodel.ChatViewModelImpl;
import com.zalvator.designsystem.compose.theme.AppTheme;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class SubCategoryOverflowItemContent {
    public static float adjustedDp(AppTheme appTheme, Composer composer, int i, float value) {
        // The theme's S1 spacing plus value becomes a Dp: with S1 at 4 and value 2 the result is 6
        // dp.
        return Dp.constructor_impl(appTheme.getDimens(composer, i).getS1_D9Ej5fM() + value);
    }

    public static int collectMeasurement(Measurable measurable, long j, ArrayList arrayList, int i, int i2) {
        // Measures with constraints j and appends the resulting placeable; the returned i + i2
        // does not depend on the measurement.
        arrayList.add(measurable.measure_BRTryo0(j));
        return i + i2;
    }

    public static Arrangement.HorizontalOrVertical spacedByDimen(AppTheme appTheme, Composer composer, int i, Arrangement arrangement) {
        return arrangement.spacedBy_0680j_4(appTheme.getDimens(composer, i).getS3_D9Ej5fM());
    }

    public static StringBuilder concatStrings(String str, String str2, String str3) {
        // Returns the builder rather than a String, so the caller can keep appending.
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static Flow onCompletionFlow(ChatViewModelImpl chatViewModelImpl, Continuation continuation, Flow flow) {
        // The handler runs once the flow ends, whether it completes, fails or is cancelled.
        return FlowKt.onCompletion(flow, new BaseViewModel$onSuccess$4(chatViewModelImpl, continuation));
    }

    public static void appendClosedTriangle(PathBuilder pathBuilder, float x1, float y1, float y2) {
        pathBuilder.verticalLineTo(x1);
        pathBuilder.horizontalLineTo(y1);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.close();
    }

    public static void appendRelativeClosedPath(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.verticalLineToRelative(x1);
        pathBuilder.horizontalLineToRelative(y1);
        pathBuilder.close();
        // The moveTo after close leaves a new open subpath at (x2, y2) for the next segment.
        pathBuilder.moveTo(x2, y2);
    }

    public static void appendLineClosePath(PathBuilder pathBuilder, float x1, float y1, float x2) {
        pathBuilder.lineTo(x1, y1);
        pathBuilder.horizontalLineToRelative(x2);
        pathBuilder.close();
    }

    public static void appendVerticalMoveClose(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.verticalLineTo(x1);
        pathBuilder.close();
        pathBuilder.moveTo(y1, x2);
        pathBuilder.verticalLineTo(y2);
    }
}
