/*
 * Lets a wrapped observer receive a value only while the SingleLiveEvent's pending flag is set.
 */
package app.events;

import androidx.lifecycle.Observer;

import com.zalvator.app.common.SingleLiveEvent;

public final class SingleEventObserver implements Observer {
    public final SingleLiveEvent event;
    public final Observer observer;

    public SingleEventObserver(SingleLiveEvent event, Observer observer) {
        this.event = event;
        this.observer = observer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // compareAndSet clears the flag atomically, so among observers sharing one event only the
        // first to run forwards the value.
        if (this.event.getPending().compareAndSet(true, false)) {
            this.observer.onChanged(value);
        }
    }
}
