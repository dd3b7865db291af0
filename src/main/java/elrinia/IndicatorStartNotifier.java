/*
 * When an animation starts, tells every callback in the held object's f list that it started,
 * passing the held object, unless that object's g flag is true.
 */
package elrinia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.c_2;

import java.util.ArrayList;

public final class IndicatorStartNotifier extends AnimatorListenerAdapter {
    public final c_2 indicator;

    public IndicatorStartNotifier(c_2 s) {
        indicator = s;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // A null f means nothing happens. Unlike the end notifier, no static call runs before this
        // check.
        if (indicator.f != null && !indicator.g) {
            // Callbacks run in list order, and an exception from one stops the ones after it.
            for (Animatable2Compat.AnimationCallback callback : (ArrayList<Animatable2Compat.AnimationCallback>) indicator.f) {
                callback.onAnimationStart(indicator);
            }
        }
    }
}
