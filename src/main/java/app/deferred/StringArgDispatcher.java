/*
 * Puts off a call on the string captured at construction: index 0 passes it to
 * BackgroundInAppMessagePreparer.d, and every other index passes it to JsonUtils.e.
 */
package app.deferred;

import com.braze.support.JsonUtils;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class StringArgDispatcher implements Function0 {
    // Selects which body invoke() runs.
    public final int index;
    /**
     * Handed unchanged to whichever call runs; null is not checked here.
     */
    public final String arg;

    public StringArgDispatcher(String str, int i) {
        this.index = i;
        this.arg = str;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BackgroundInAppMessagePreparer.d(this.arg);
            default:
                return JsonUtils.e(this.arg);
        }
    }
}
