/*
 * Follows the owner's lifecycle, setting the registry's f flag to true on ON_START and to false on
 * ON_STOP; every other event leaves it unchanged.
 */
package app.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

class SavedStateObserver(private val savedStateRegistry: SavedStateRegistry) :
    LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            savedStateRegistry.f = true
        } else if (event == Lifecycle.Event.ON_STOP) {
            savedStateRegistry.f = false
        }
    }
}
