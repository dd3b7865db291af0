/*
 * On each animation repeat, moves the held object's f index to the next entry of
 * e.indicatorColors, wrapping back to zero, and sets its g flag to true.
 */
package elrinia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.progressindicator.f;

public final class CircularRepeatListener extends AnimatorListenerAdapter {
    public final f indicator;

    public CircularRepeatListener(f indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        // With three colors f runs 0, 1, 2, 0. An empty color array makes the modulo throw
        // ArithmeticException.
        indicator.f = (indicator.f + 1) % indicator.e.indicatorColors.length;
        indicator.g = true;
    }
}
