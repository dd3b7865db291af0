/*
 * Forwards each animation frame's animated value, cast to Float, together with a fixed progress
 * value to the navigation bar item view's d method.
 */
package app.navigation2;

import android.animation.ValueAnimator;

import com.google.android.material.navigation.NavigationBarItemView;

public final class IconAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final NavigationBarItemView itemView;
    public final float progress;

    public IconAnimatorListener(NavigationBarItemView itemView, float progress) {
        this.itemView = itemView;
        this.progress = progress;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes the animator produces Float values; any other type throws
        // ClassCastException.
        this.itemView.d(((Float) valueAnimator.getAnimatedValue()).floatValue(), this.progress);
    }
}
