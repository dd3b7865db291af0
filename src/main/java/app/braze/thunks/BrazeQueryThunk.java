/*
 * Returns the result of one static call picked by a kind fixed in the constructor, with kinds 0 to
 * 5 each mapped to a Braze SDK class. Any other kind makes no call and returns a constant instead.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeQueryThunk implements Function0 {

    public final int kind;

    public BrazeQueryThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.j2();
            case 1:
                return Braze.h();
            case 2:
                return BrazeConfigurationProvider.t();
            case 3:
                return com.braze.managers.m_2.x();
            case 4:
                return BrazeNotificationUtils.T();
            case 5:
                return BrazeInAppMessageManager.Z();
            // Every kind outside 0 to 5 gets this boxed Integer. For example, 6 and -1 both yield
            // 2147483647.
            default:
                return Integer.MAX_VALUE;
        }
    }
}
