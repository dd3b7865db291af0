/*
 * An animation listener that moves each updated view horizontally to the animator's current value,
 * plus static helpers for reading from the end of a list, joining four strings and appending
 * PathBuilder segments.
 */
package app.compose.skeleton;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.google.android.material.internal.MultiViewUpdateListener;

import java.util.ArrayList;

public final class TranslationXListener implements MultiViewUpdateListener.Listener {
    public static Object getFromEnd(ArrayList arrayList, int i) {
        // i counts from the end starting at 1: i of 1 gives the last element, and i of 0 or above
        // the size is out of range.
        return arrayList.get(arrayList.size() - i);
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    public static void appendVerticalClosePath3(PathBuilder pathBuilder, float x1, float y1, float y2) {
        pathBuilder.verticalLineToRelative(x1);
        pathBuilder.horizontalLineTo(y1);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.close();
    }

    public static void appendRelativeHorizontalPath(PathBuilder pathBuilder, float x1, float y1, float y2, float x2) {
        pathBuilder.horizontalLineToRelative(x1);
        pathBuilder.lineToRelative(y1, y2);
        pathBuilder.horizontalLineTo(x2);
    }

    @Override // com.google.android.material.internal.MultiViewUpdateListener.Listener
    public void onAnimationUpdate(ValueAnimator valueAnimator, View view) {
        // The animator must produce Float values; any other type fails the cast.
        view.setTranslationX(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
