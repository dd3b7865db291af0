/*
 * On each animation repeat, advances the held object's g index by four places through
 * f.indicatorColors, wrapping around the array's length.
 */
package elrinia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.progressindicator.b_2;

public final class LinearIndicatorRepeatListener extends AnimatorListenerAdapter {
    public final b_2 indicator;

    public LinearIndicatorRepeatListener(b_2 linearIndicator) {
        indicator = linearIndicator;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        // With six colors g goes 0, 4, 2, 0. With four colors g stays where it is, since adding 4
        // and taking mod 4 gives the same index.
        indicator.g =
                (indicator.g + 4)
                        % indicator.f.indicatorColors.length;

    }
}
