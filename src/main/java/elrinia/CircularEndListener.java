/*
 * Animator listener that, when an animation ends, calls a() on the held object and then, if that
 * object's j field is set, passes its a field to j.onAnimationEnd.
 */
package elrinia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.progressindicator.g_2;

public final class CircularEndListener extends AnimatorListenerAdapter {
    public final g_2 indicator;

    public CircularEndListener(g_2 circularIndicator) {
        indicator = circularIndicator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        indicator.a();
        // When j is null the forwarding is skipped, but a() has already run.
        if (indicator.j != null) {
            indicator.j.onAnimationEnd(indicator.a);
        }
    }
}
