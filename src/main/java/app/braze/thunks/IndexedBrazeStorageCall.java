package app.braze.thunks;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.zalvator.app.common.adapter.LoadingAdapter;
import com.zalvator.app.ui.notification.detail.NotificationDetailActivity;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that makes one of ten zero-argument calls, picked by id; two of the ids build app
 * objects, not SDK calls.
 */
public final class IndexedBrazeStorageCall implements Function0 {
    // selects which call invoke() makes
    public final int id;

    public IndexedBrazeStorageCall(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 8 are matched; any other id runs the triggers manager call j().
        switch (this.id) {
            case 0:
                return Braze.M1();
            case 1:
                return Braze.m();
            case 2:
                return BrazeUser.J();
            case 3:
                return com.braze.managers.a_2.b();
            case 4:
                // Reads the companion before building the adapter; each invoke returns a new
                // LoadingAdapter.
                NotificationDetailActivity.Companion companion = NotificationDetailActivity.Companion;
                return new LoadingAdapter();
            case 5:
                return BrazeNotificationUtils.Z();
            case 6:
                return com.braze.requests.x_2.l();
            case 7:
                return InAppMessageHtmlBaseView.f();
            case 8:
                return com.braze.storage.v_2.d();
            default:
                return com.braze.triggers.managers.f.j();
        }
    }
}
