/*
 * Zero-argument supplier selected by an int kind. Kind 0 builds a new BulkPriceAdapter, kind 2
 * yields Unit, and each remaining kind returns one static call on a Braze library class.
 */
package app.ui.callbacks2;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.BrazeFileUtils;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.zalvator.app.ui.main.MainActivity;
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment;
import com.zalvator.app.ui.variant.adapter.BulkPriceAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyDependencyProvider implements Function0<Object> {

    /**
     * Fixed at construction, so repeated invokes on one instance take the same branch.
     */
    public final int kind;

    public LazyDependencyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ConfirmVariantBottomSheetFragment.Companion companion = ConfirmVariantBottomSheetFragment.Companion;
                // A fresh adapter is created on every invoke, so callers that need a shared
                // adapter must keep the first result themselves.
                return new BulkPriceAdapter();
            }
            case 1: {
                return Braze.T1();

            }
            case 2: {
                // Touches MainActivity's companion and then returns Unit.
                MainActivity.Companion companion = MainActivity.Companion;
                return Unit.INSTANCE;
            }
            case 3: {
                return BrazeConfig.Builder.c();
            }
            case 4: {
                return com.braze.managers.a0.i();
            }
            case 5: {
                return com.braze.managers.m_2.h();
            }
            case 6: {
                return BrazeNotificationUtils.N();
            }
            case 7: {
                return InAppMessageHtmlBaseView.h();
            }
            case 8: {
                return com.braze.storage.y_2.b();
            }
            // Kind 9 and above, or a negative kind, reaches this branch.
            default: {
                return BrazeFileUtils.e();
            }
        }
    }
}
