package app.braze.thunks;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.support.ValidationUtils;
import com.braze.ui.actions.UriAction;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that makes one of nine zero-argument calls, chosen by id.
 */
public final class IndexedBrazeEventCall implements Function0 {
    // selects which call invoke() makes
    public final int id;

    public IndexedBrazeEventCall(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Id 7 returns Unit without a call, and ids above 7 run the web view client listener call.
        switch (this.id) {
            case 0:
                return Braze.T2();
            case 1:
                return com.braze.events.a_2.J();
            case 2:
                return BrazeGeofenceManager.z();
            case 3:
                return com.braze.managers.t_2.i();
            case 4:
                return DefaultInAppMessageViewWrapper.p();
            case 5:
                return ValidationUtils.g();
            case 6:
                return UriAction.b();
            case 7:
                // Id 7 makes no call.
                return Unit.INSTANCE;
            default:
                return DefaultInAppMessageWebViewClientListener.c();
        }
    }
}
