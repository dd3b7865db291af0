/*
 * Updates a DrawerLayout's scrim color on every animator frame, keeping a fixed base color and
 * replacing only its alpha with a value interpolated by the animation fraction.
 */
package app.navigation2;

import android.animation.ValueAnimator;

import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.navigation.DrawerLayoutUtils;

public final class ScrimAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final DrawerLayout drawerLayout;

    public ScrimAnimatorListener(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The alpha equals DrawerLayoutUtils.a at fraction 0 and 0 at fraction 1; e.g. with a
        // start of 200, fraction 0.5 gives 100.
        int scrimAlpha = DrawerLayoutUtils.a;
        // Fades the scrim alpha from its default value down to fully transparent.
        this.drawerLayout.setScrimColor(ColorUtils.setAlphaComponent(-1728053248, AnimationUtils.lerp(DrawerLayoutUtils.a, 0, valueAnimator.getAnimatedFraction())));
    }
}
