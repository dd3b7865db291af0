package app.braze.thunks;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfig;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;
import com.zalvator.app.ui.shop.ShopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that makes one of nine calls, chosen by id.
 */
public final class IndexedBrazeConfigCall implements Function0 {
    // selects which call invoke() makes
    public final int id;

    public IndexedBrazeConfigCall(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 7 return call results; any other id returns Unit.
        switch (this.id) {
            case 0:
                return Braze.I2();
            case 1:
                return Braze.j();
            case 2:
                return BrazeUser.e();
            case 3:
                return BrazeConfig.Builder.d();
            case 4:
                return com.braze.managers.m_2.B();
            case 5:
                return BrazeNotificationUtils.p0();
            case 6:
                return InAppMessageHtmlBaseView$messageWebView$7.b();
            case 7:
                return com.braze.triggers.managers.f.d();
            default:
                // Reads the ShopFragment companion but makes no call, so this branch only returns
                // Unit.
                ShopFragment.Companion companion = ShopFragment.Companion;
                return Unit.INSTANCE;
        }
    }
}
