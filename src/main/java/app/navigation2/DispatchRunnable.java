/*
 * Runs one of two deferred actions chosen by type. Type 0 starts back-callback listening with
 * overlay priority on a MaterialBackOrchestrator, and any other value calls ExpandableLayout.d on
 * an ExpandableLayout target.
 */
package app.navigation2;

import com.google.android.material.motion.MaterialBackOrchestrator;
import com.skydoves.expandablelayout.ExpandableLayout;

public final class DispatchRunnable implements Runnable {
    // Selects which target type this runnable acts on.
    public final int type;
    public final Object target;

    /**
     * target must match type, or run throws ClassCastException.
     */
    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((MaterialBackOrchestrator) this.target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            default:
                ExpandableLayout.d((ExpandableLayout) this.target);
                return;
        }
    }
}
