package app.braze.thunks;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;
import com.zalvator.app.ui.product.detail.customviews.ActionProductView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that makes one of nine calls, chosen by id.
 */
public final class IndexedImmersiveCall implements Function0 {
    // selects which call invoke() makes
    public final int id;

    public IndexedImmersiveCall(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Id 2 makes no call and returns Unit; any id above 7 runs the trigger action call.
        switch (this.id) {
            case 0:
                return Braze.J();
            case 1:
                return Braze.Y2();
            case 2:
                // Reads a static field and discards it.
                int i = ActionProductView.$stable;
                return Unit.INSTANCE;
            case 3:
                return BrazeConfigurationProvider.g();
            case 4:
                return com.braze.managers.m_2.b();
            case 5:
                return BrazeNotificationUtils.i();
            case 6:
                return BrazeInAppMessageManager.g0();
            case 7:
                return InAppMessageImmersiveBaseView.d();
            default:
                return com.braze.triggers.actions.c_2.d();
        }
    }
}
