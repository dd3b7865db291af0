/*
 * Bridges an androidx Lifecycle to Glide's Lifecycle. It registers itself as an observer when
 * built and replays the current state to each listener as it is added. It then forwards start,
 * stop and destroy events to every registered listener. After destroy it unregisters itself from
 * the owner's lifecycle.
 */
package glide.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.HashSet;

/**
 * Lifecycle implementation that tracks and notifies {@link LifecycleListener}s
 * based on the lifecycle
 * events of a wrapped {@link androidx.lifecycle.Lifecycle}.
 */
public final class ObservableLifecycle implements Lifecycle, LifecycleObserver {
    @NonNull
    public final HashSet<LifecycleListener> listeners = new HashSet<>();
    @NonNull
    public final androidx.lifecycle.Lifecycle lifecycle;

    public ObservableLifecycle(androidx.lifecycle.Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        // addObserver can dispatch catch-up events straight away; no listener is registered yet,
        // so those loops do nothing.
        lifecycle.addObserver(this);
    }

    @Override
    public void addListener(@NonNull LifecycleListener listener) {
        // The set is a HashSet, so re-adding an existing listener keeps one entry but still
        // replays the state to it.
        listeners.add(listener);

        // Any state below STARTED, such as INITIALIZED or CREATED, is reported as onStop.
        if (lifecycle.getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (lifecycle.getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(@NonNull LifecycleListener listener) {
        listeners.remove(listener);
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    public void onStart(@NonNull LifecycleOwner owner) {
        // Iterating a snapshot lets a listener add or remove listeners during its callback without
        // a ConcurrentModificationException on the live set.
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onStart();
        }
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    public void onStop(@NonNull LifecycleOwner owner) {
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onStop();
        }
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@NonNull LifecycleOwner owner) {
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onDestroy();
        }
        // Removing the observer stops further events; later addListener calls still see DESTROYED
        // and receive onDestroy at once.
        owner.getLifecycle().removeObserver(this);
    }
}
