/*
 * Maps animation progress to a curve that rises steeply at first and flattens near the end.
 */
package app.slidingpanel.animation;

import android.view.animation.Interpolator;

import com.zalvator.slidinguppanel.ViewDragHelper;

public final class EaseOutQuintInterpolator implements Interpolator {
    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        ViewDragHelper.Companion companion = ViewDragHelper.Companion;
        // Quintic ease-out: (f - 1)^5 + 1
        float t = f - 1.0f;
        // For f = 0.5, t is -0.5 and t^5 is -0.03125, giving 0.96875. f = 0 gives 0 and f = 1
        // gives 1.
        return t * t * t * t * t + 1.0f;
    }
}
