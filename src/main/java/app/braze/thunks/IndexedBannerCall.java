package app.braze.thunks;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that makes one of seven calls, chosen by id.
 */
public final class IndexedBannerCall implements Function0 {
    // selects which call invoke() makes
    public final int id;

    public IndexedBannerCall(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 5 are matched; any other id runs the banner interface call g().
        switch (this.id) {
            case 0:
                return Braze.A2();
            case 1:
                return BrazeGeofenceManager.n();
            case 2:
                return BrazeNotificationUtils.r0();
            case 3:
                return InAppMessageBase.b();
            case 4:
                return com.braze.storage.q_2.b();
            case 5:
                return WebContentUtils.d();
            default:
                return BannerJavascriptInterface.g();
        }
    }
}
