/*
 * When an animation ends, runs the static c_2.a on the held object first. Then, unless that
 * object's g flag is true, it tells every callback in its f list that the animation ended, passing
 * the held object as the drawable.
 */
package elrinia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.c_2;

import java.util.ArrayList;

public final class IndicatorEndNotifier extends AnimatorListenerAdapter {
    public final c_2 indicator;

    public IndicatorEndNotifier(c_2 s) {
        indicator = s;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        c_2.a(indicator);
        // A null f or a true g skips all callbacks, but the static call above still runs.
        if (indicator.f != null && !indicator.g) {
            // f is cast to an ArrayList of callbacks. Callbacks run in list order, and one that
            // throws stops the rest.
            for (Animatable2Compat.AnimationCallback callback : (ArrayList<Animatable2Compat.AnimationCallback>) indicator.f) {
                callback.onAnimationEnd(indicator);
            }
        }
    }
}
