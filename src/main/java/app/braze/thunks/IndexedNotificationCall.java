package app.braze.thunks;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that makes one of four calls, chosen by id.
 */
public final class IndexedNotificationCall implements Function0 {
    // selects which call invoke() makes
    public final int id;

    public IndexedNotificationCall(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 2 are matched; any other id runs the notification utils call h0().
        switch (this.id) {
            case 0:
                return Braze.z2();
            case 1:
                return BrazeConfigurationProvider.j();
            case 2:
                return com.braze.managers.m_2.e();
            default:
                return BrazeNotificationUtils.h0();
        }
    }
}
