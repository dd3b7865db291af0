package app.compose.skeleton;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.core.splashscreen.SplashScreen;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.util.Assertions;
import com.zalvator.app.ui.base.BaseViewModel$onSuccess$5;
import com.zalvator.app.ui.chat.viewmodel.ChatViewModelImpl;
import com.zalvator.designsystem.compose.theme.AppTheme;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Combines a splash-screen condition and a percentage-rating creator with unrelated static
 * helpers: theme-based spacing, string building, Flow error handling for the chat view model, and
 * PathBuilder segment runs. The splash condition never holds the splash screen, and the creator
 * accepts only bundles whose type code is 1. Helpers that create a builder return it open for the
 * caller to finish.
 */
public final class SplashRatingHelper implements SplashScreen.KeepOnScreenCondition, Bundleable.Creator {
    public static SharedPreferences getBrazePreferences(String str, Context context, String str2, String str3, int i) {
        // str is wrapped in a new StringBuilder before all arguments are passed on, and the
        // preferences that call yields are returned unchanged.
        return com.braze.managers.c_2.a(context, str2, str3, new StringBuilder(str), i);
    }

    public static Arrangement.HorizontalOrVertical spacedByS2(AppTheme appTheme, Composer composer, int i, Arrangement arrangement) {
        return arrangement.spacedBy_0680j_4(appTheme.getDimens(composer, i).getS2_D9Ej5fM());
    }

    public static PathBuilder createMovePath(float x1, float y1, float y2, float x2, float y3) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x1, y1);
        pathBuilder.horizontalLineToRelative(y2);
        pathBuilder.lineTo(x2, y3);
        return pathBuilder;
    }

    public static String concatWithList(String str, String str2, String str3, List list, String str4) {
        // The list is appended through its toString, so a list of a and b puts "[a, b]" between
        // str3 and str4.
        return new StringBuilder(str).append(str2).append(str3).append(list).append(str4).toString();
    }

    public static String appendBooleanAndChar(StringBuilder sb, boolean value, char suffix) {
        // A boolean appends as "true" or "false": a builder holding "on=" with true and ';' yields
        // "on=true;".
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static List buildClosedLinePath(PathBuilder pathBuilder, float x1, float y1, float y2) {
        pathBuilder.lineTo(x1, y1);
        pathBuilder.horizontalLineToRelative(y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static Flow catchFlow(ChatViewModelImpl chatViewModelImpl, Continuation continuation, Flow flow) {
        // Exceptions from upstream go to the handler built from the view model and continuation
        // instead of straight to the collector.
        return FlowKt.catch_(flow, new BaseViewModel$onSuccess$5(chatViewModelImpl, continuation));
    }

    public static void appendColor(long j, String str, StringBuilder sb) {
        sb.append(Color.toString_impl(j));
        sb.append(str);
    }

    public static void appendMoveHorizontal(PathBuilder pathBuilder, float x1, float y1, float x2, float y2) {
        pathBuilder.moveTo(x1, y1);
        pathBuilder.horizontalLineToRelative(x2);
        pathBuilder.verticalLineToRelative(y2);
    }

    public static void appendVerticalClose(PathBuilder pathBuilder, float x1, float y1, float y2, float x2) {
        pathBuilder.verticalLineToRelative(x1);
        pathBuilder.lineToRelative(y1, y2);
        pathBuilder.verticalLineTo(x2);
        pathBuilder.close();
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 1);
        // Key "1" holds the percentage; -1 marks no rating and is also what a missing key reads
        // as, so both give an unrated result.
        float f = bundle.getFloat(Integer.toString(1, 36), -1.0f);
        return f == -1.0f ? new PercentageRating() : new PercentageRating(f);
    }

    @Override // androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
    public boolean shouldKeepOnScreen() {
        // Returning false means this condition never keeps the splash screen up.
        return false;
    }
}
