/*
 * Wraps several no-argument computations behind one Function0 and picks which to run from the
 * integer given to the constructor. invoke() passes indexes 0 to 10 to Braze SDK calls and hands
 * back their result. It returns Unit for 11 and 12, and for every other value it builds a new
 * ConcatAdapter. The instance holds no state but that integer, so each invoke() on it takes the
 * same branch.
 */
package app.deferred;

import app.compose.skeleton.PlayerErrorEvent;

import androidx.recyclerview.widget.ConcatAdapter;

import com.braze.Braze;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazePushReceiver;
import com.braze.support.PermissionUtils;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.zalvator.app.ui.product.detail.ProductDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConcatAdapterProvider implements Function0 {
    // Selects which body invoke() runs.
    public final int index;

    public ConcatAdapterProvider(int i) {
        this.index = i;
    }

    /**
     * Function0 is implemented raw, so the result is typed Object and the caller must cast it to
     * whatever its index yields.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BackgroundInAppMessagePreparer.m();
            case 1:
                return Braze.K1();
            case 2:
                return com.braze.coroutine.f.b();
            case 3:
                return com.braze.events.a_2.u();
            case 4:
                return com.braze.managers.h_2.g();
            case 5:
                return com.braze.managers.s_2.a();
            case 6:
                return ((BrazeNotificationStyleFactory.Companion) null).e();
            case 7:
                return BrazePushReceiver.Companion.b();
            case 8:
                return DefaultInAppMessageViewWrapper.t();
            case 9:
                return PermissionUtils.i();
            case 10:
                return BrazeActionParser.e();
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            default:
                // Reading the static Companion field makes sure ProductDetailFragment's class is
                // initialised before the config is built.
                ProductDetailFragment.Companion companion = ProductDetailFragment.Companion;
                // Each call builds a fresh adapter from a new config, so invocations share
                // nothing.
                ConcatAdapter.Config config = PlayerErrorEvent.buildIsolatedConfig("build(...)", false);
                return new ConcatAdapter(config);
        }
    }
}
