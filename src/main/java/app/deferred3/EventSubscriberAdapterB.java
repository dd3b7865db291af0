/*
 * Routes events delivered through trigger to one of two static handlers, chosen by a mode fixed at
 * construction. The stored target goes in as the handler's first argument and the cast event as
 * its second.
 */
package app.deferred3;

import com.braze.events.IEventSubscriber;
import com.braze.events.SdkDataWipeEvent;
import com.braze.events.internal.q_2;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class EventSubscriberAdapterB implements IEventSubscriber {
    public final int mode;
    public final Object target;

    public EventSubscriberAdapterB(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void trigger(Object event) {
        // Mode 0 expects an h_2 target and a q_2 event. Every other mode expects a
        // BrazeInAppMessageManager target and an SdkDataWipeEvent, and mismatched types throw
        // ClassCastException.
        switch (mode) {
            case 0: com.braze.managers.h_2.a((com.braze.managers.h_2) this.target, (q_2) event); return;
            default: BrazeInAppMessageManager.k0((BrazeInAppMessageManager) this.target, (SdkDataWipeEvent) event); return;
        }
    }
}
