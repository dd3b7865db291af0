package app.braze.thunks;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.views.InAppMessageImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that makes one of seven calls, chosen by id.
 */
public final class IndexedBrazeConfigProviderCall implements Function0 {
    // selects which call invoke() makes
    public final int id;

    public IndexedBrazeConfigProviderCall(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Id 4 returns Unit without a call; any id above 5 runs InAppMessageImageView.a.
        switch (this.id) {
            case 0:
                return Braze.K0();
            case 1:
                return Braze.U0();
            case 2:
                return BrazeUser.Y();
            case 3:
                return BrazeConfigurationProvider.p();
            case 4:
                return Unit.INSTANCE;
            case 5:
                return BrazeNotificationUtils.g();
            default:
                return InAppMessageImageView.a();
        }
    }
}
