/*
 * Puts off a lookup on the string captured at construction, choosing by the stored integer among
 * four calls. Index 0 uses BackgroundInAppMessagePreparer.p, 1 uses h_2.i, 2 uses a
 * BrazeNotificationStyleFactory companion call, and any other value uses
 * JavascriptInterfaceBase.a.
 */
package app.deferred;

import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.JavascriptInterfaceBase;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class StringLookupDispatcher implements Function0 {
    // Selects which body invoke() runs.
    public final int index;
    /**
     * Passed as it is to the chosen call; there is no null check.
     */
    public final String arg;

    public StringLookupDispatcher(String str, int i) {
        this.index = i;
        this.arg = str;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BackgroundInAppMessagePreparer.p(this.arg);
            case 1:
                return com.braze.managers.h_2.i(this.arg);
            case 2:
                return ((BrazeNotificationStyleFactory.Companion) null).n(this.arg);
            default:
                return JavascriptInterfaceBase.a(this.arg);
        }
    }
}
