/*
 * Applies one of three calls to a stored string. Index 0 uses Braze.w, index 1 uses BrazeUser.q,
 * and any other index uses InAppMessageHtmlBase.o.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.models.inappmessage.InAppMessageHtmlBase;

import kotlin.jvm.functions.Function0;

public final class MessageStringSupplier implements Function0 {
    public final String arg;
    public final int index;

    public MessageStringSupplier(String arg, int index) {
        this.index = index;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                return InAppMessageHtmlBase.o(this.arg);
            }
            case 0: {
                return Braze.w(this.arg);
            }
            case 1: 
        }
        // Reached only for index 1, whose label is empty.
        return BrazeUser.q(this.arg);
    }
}
