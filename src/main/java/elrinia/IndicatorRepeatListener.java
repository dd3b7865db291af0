/*
 * On each animation repeat, steps the held object's g index one place through f.indicatorColors,
 * wrapping at the end, and sets its h flag to true.
 */
package elrinia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.progressindicator.g_2;

public final class IndicatorRepeatListener extends AnimatorListenerAdapter {
    public final g_2 indicator;

    public IndicatorRepeatListener(g_2 s) {
        indicator = s;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        // With four colors, g goes from 3 back to 0.
        indicator.g = (indicator.g + 1) % indicator.f.indicatorColors.length;
        indicator.h = true;
    }
}
