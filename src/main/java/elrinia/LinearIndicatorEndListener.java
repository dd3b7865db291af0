/*
 * Animator listener that, when an animation ends, calls a() on the held object and then, if its j
 * field is non-null, passes that object's a field to j.onAnimationEnd.
 */
package elrinia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.progressindicator.b_2;

public final class LinearIndicatorEndListener extends AnimatorListenerAdapter {
    public final b_2 indicator;

    public LinearIndicatorEndListener(b_2 linearIndicator) {
        indicator = linearIndicator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        indicator.a();
        // If j is null only the a() call takes effect.
        if (indicator.j != null) {
            indicator.j.onAnimationEnd(indicator.a);
        }
    }
}
