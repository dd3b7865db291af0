/*
 * Returns a value chosen by index when invoked. Indexes 0 to 9 call parameterless methods, apart
 * from index 8, which builds a new ProfileEditTextAdapter on each call. Indexes 10 to 13 perform
 * no action and return Unit.INSTANCE. Index 13 does this after falling out of the switch rather
 * than from its own branch. Any index outside 0 to 13 takes the default branch.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.support.StringUtils;
import com.braze.ui.actions.UriAction;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.zalvator.app.ui.profile.adapter.ProfileEditTextAdapter;
import com.zalvator.app.ui.profile.edit.ProfileEditActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeMiscSupplier implements Function0 {
    /**
     * Values 0 to 13 are listed. Others, for example 14 or -3, use the default branch.
     */
    public final int index;

    public BrazeMiscSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                return DefaultInAppMessageViewLifecycleListener.h();
            }
            case 0: {
                return Braze.M();
            }
            case 1: {
                return com.braze.events.a_2.j();
            }
            case 2: {
                return com.braze.managers.s0_2.j();
            }
            case 3: {
                return BrazeProperties.c();
            }
            case 4: {
                return BrazeNotificationStyleFactory.Companion.t();
            }
            case 5: {
                return NotificationTrampolineActivity.f();
            }
            case 6: {
                return DefaultInAppMessageViewWrapper.i();
            }
            case 7: {
                return StringUtils.a();
            }
            case 8: {
                ProfileEditActivity.Companion companion = ProfileEditActivity.Companion;
                // Allocates on each invoke, so every caller receives its own adapter.
                return new ProfileEditTextAdapter();
            }
            case 9: {
                return UriAction.h();
            }
            case 10: {
                // Indexes 10, 11 and 12 are explicit no-ops that return the Unit singleton.
                return Unit.INSTANCE;
            }
            case 11: {
                return Unit.INSTANCE;
            }
            case 12: {
                return Unit.INSTANCE;
            }
            case 13:
        }
        // Index 13 ends here because its label has no statements. The outcome is the same as for
        // 10 to 12.
        return Unit.INSTANCE;
    }
}
