/*
 * Global layout listener that, on each layout pass, removes the held first-draw listener from the
 * view's draw listeners.
 */
package taltevik;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.firebase.perf.util.FirstDrawDoneListener;

public final class FirstDrawGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FirstDrawDoneListener listener;
    public final View view;

    public FirstDrawGlobalLayoutListener(FirstDrawDoneListener firstDrawDoneListener, View view) {
        listener = firstDrawDoneListener;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // The observer is fetched again on every pass, so the removal goes to whichever
        // ViewTreeObserver the view holds at that moment.
        view.getViewTreeObserver().removeOnDrawListener(listener);
    }
}
