/*
 * Listens to an Animator on behalf of a HideBottomViewOnScrollBehavior. Only the end callback is
 * overridden, so the other AnimatorListenerAdapter callbacks do nothing.
 */
package app.ui.behavior;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

public final class HideBottomViewAnimationListener extends AnimatorListenerAdapter {

    /**
     * Held for the listener's whole life so onAnimationEnd can write to it.
     */
    public final HideBottomViewOnScrollBehavior behavior;

    public HideBottomViewAnimationListener(
        HideBottomViewOnScrollBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Drops the behavior's reference once the animation has ended
        behavior.i = null;
    }
}
