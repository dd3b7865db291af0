/*
 * Switches on a kind fixed at construction, and most kinds forward to a static Braze SDK call and
 * return its result. Kinds 2, 10 and 11 return Unit.INSTANCE directly. Kind 8 builds a new
 * ProfileEditTextAdapter.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.support.ReflectionUtils;
import com.braze.ui.actions.NewsfeedAction;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.zalvator.app.ui.profile.adapter.ProfileEditTextAdapter;
import com.zalvator.app.ui.profile.edit.ProfileEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeNotificationThunk implements Function0 {

    public final int kind;

    public BrazeNotificationThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kinds 2, 10 and 11 skip every call. An out-of-range kind such as 12 still runs the
        // default DefaultInAppMessageViewLifecycleListener call rather than returning Unit.
        switch (this.kind) {
            case 0:
                return Braze.g1();
            case 1:
                return DefaultBrazeImageLoader.o();
            case 2:
                return Unit.INSTANCE;
            case 3:
                return ((BrazeNotificationStyleFactory.Companion) null).b();
            case 4:
                return NotificationTrampolineActivity.c();
            case 5:
                return com.braze.requests.a_2.l();
            case 6:
                return com.braze.storage.h0_2.i();
            case 7:
                return ReflectionUtils.c();
            // Reads the ProfileEditActivity companion and returns a new adapter on every invoke,
            // so no two results are the same object.
            case 8: {
                ProfileEditActivity.Companion companion = ProfileEditActivity.Companion;
                return new ProfileEditTextAdapter();
            }
            case 9:
                return NewsfeedAction.a();
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            default:
                return DefaultInAppMessageViewLifecycleListener.d();
        }
    }
}
