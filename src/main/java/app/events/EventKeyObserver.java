/*
 * Forwards a keyed Event's payload to a wrapped observer: each change consumes the event under
 * eventKey and passes on only a non-null result.
 */
package app.events;

import androidx.lifecycle.Observer;

import com.zalvator.app.common.Event;

public final class EventKeyObserver implements Observer {
    public final String eventKey;
    public final Observer observer;

    public EventKeyObserver(String eventKey, Observer observer) {
        this.eventKey = eventKey;
        this.observer = observer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Event event = (Event) value;
        if (event == null) {
            return;
        }
        // When consume returns null for this key, the wrapped observer is not called at all.
        Object consumed = event.consume(eventKey);
        if (consumed == null) {
            return;
        }
        observer.onChanged(consumed);
    }
}
