/*
 * Defers a static Braze call that needs a Braze instance plus either an in-app message event or an
 * Activity; the constructor chosen sets kind, so extra always holds the type that invoke casts it
 * to.
 */
package app.braze.thunks;

import android.app.Activity;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;

import kotlin.jvm.functions.Function0;

public final class InAppEventCall implements Function0 {
    public final int kind;
    public final Object extra;
    public final Braze braze;

    public InAppEventCall(Braze braze, InAppMessageEvent event) {
        this.kind = 0;
        this.braze = braze;
        this.extra = event;
    }

    public InAppEventCall(Activity activity, Braze braze) {
        this.kind = 1;
        this.extra = activity;
        this.braze = braze;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return Braze.q(braze, (InAppMessageEvent) extra);
            default: return Braze.y((Activity) extra, braze);
        }
    }
}
