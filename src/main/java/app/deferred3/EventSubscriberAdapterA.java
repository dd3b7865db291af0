/*
 * Adapts one IEventSubscriber callback to one of two static handlers, picked by a mode fixed at
 * construction. It passes the stored target and the incoming event to that handler.
 */
package app.deferred3;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.o_2;
import com.braze.managers.y_2;

public final class EventSubscriberAdapterA implements IEventSubscriber {
    public final int mode;
    public final Object target;

    public EventSubscriberAdapterA(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        // Mode 0 casts the target to y_2 and the event to a0. Any other mode, not only 1, takes
        // the default branch. A target or event of the wrong type for the mode throws
        // ClassCastException at the cast.
        switch (mode) {
            case 0: y_2.a((y_2) this.target, (com.braze.events.internal.a0) event); return;
            default: com.braze.requests.framework.g_2.a((com.braze.requests.framework.g_2) this.target, (o_2) event); return;
        }
    }
}
