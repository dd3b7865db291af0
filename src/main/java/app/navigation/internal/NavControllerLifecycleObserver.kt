/*
 * Forwards host lifecycle events to a NavController: it records the event's target state, then
 * passes the event to each back stack entry.
 */
package app.navigation.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

/**
 * LifecycleEventObserver that dispatches Lifecycle events to all destinations
 * on the NavController's back stack.
 */
class NavControllerLifecycleObserver(val navController: NavController) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        navController.hostLifecycleState = event.targetState
        // Entries are only driven once a graph is set; the host state above is stored regardless.
        if (navController._graph != null) {
            for (entry in navController.backQueue) {
                entry.handleLifecycleEvent(event)
            }
        }
    }
}
