/*
 * Defers a two-argument call. The constructor stores the kind and both arguments untyped, and
 * invoke() casts them to the types the chosen call needs before passing them on.
 */
package app.deferred2;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.braze.ui.actions.UriAction;
import com.braze.ui.support.ViewUtils;

import kotlin.jvm.functions.Function0;

/** Runs one of several deferred calls on two arguments, selected by {@code kind}. */
public final class DeferredPairCall implements Function0 {

    /**
     * Kind 0 expects a View and a ViewGroup, kind 1 expects two Strings, and any other value is
     * treated as a Uri and a Bundle.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredPairCall(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Casting happens only at invoke time, so a wrong argument type surfaces as a
                // ClassCastException when the call runs, not when the object is built.
                return ViewUtils.f((View) first, (ViewGroup) second);
            case 1:
                return com.braze.models.outgoing.event.a_2.l((String) first, (String) second);
            default:
                return UriAction.g((Uri) first, (Bundle) second);
        }
    }
}
