/*
 * When invoked, yields the value for the index fixed at construction, across fourteen branches.
 * Indexes 0, 1 and 4 to 12 return the results of Braze SDK calls. Index 2 returns the TextFields
 * singleton, 3 builds a new WarrantyDetailOrderInfoAdapter, and every other value falls to
 * BrazeImageSwitcher.a().
 */
package app.deferred;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.braze.Braze;
import com.braze.managers.r_2;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.JsonUtils;
import com.braze.ui.feed.BrazeImageSwitcher;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.zalvator.app.ui.warranty.detail.WarrantyDetailFragment;
import com.zalvator.app.ui.warranty.detail.adapter.WarrantyDetailOrderInfoAdapter;
import com.zalvator.designsystem.compose.theme.TextFieldKt;
import com.zalvator.designsystem.compose.theme.TextFields;

import kotlin.jvm.functions.Function0;

public final class WarrantyAdapterProvider implements Function0 {
    // Selects which body invoke() runs.
    public final int index;

    public WarrantyAdapterProvider(int i) {
        this.index = i;
    }

    /**
     * Typed Object because Function0 is raw; each caller casts to what its index produces, for
     * example index 3 to WarrantyDetailOrderInfoAdapter.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BackgroundInAppMessagePreparer.h();
            case 1:
                return Braze.Companion.q();
            case 2: {
                // The read initialises TextFieldKt before the singleton is handed out.
                ProvidableCompositionLocal<TextFields> textFieldsLocal = TextFieldKt.LocalTextFields;
                return TextFields.INSTANCE;
            }
            case 3: {
                WarrantyDetailFragment.Companion companion = WarrantyDetailFragment.Companion;
                // Built fresh on every invoke(), so no two callers share an adapter.
                return new WarrantyDetailOrderInfoAdapter();
            }
            case 4:
                return com.braze.communication.dust.c_2.a();
            case 5:
                return com.braze.events.a_2.a();
            case 6:
                return com.braze.managers.h_2.k();
            case 7:
                return r_2.m();
            case 8:
                return com.braze.models.response.m_2.b();
            case 9:
                return BrazeNotificationActionUtils.f();
            case 10:
                return BrazePushReceiver.Companion.a();
            case 11:
                return BrazeInAppMessageManager.m0();
            case 12:
                return JsonUtils.a();
            // Reached for negative indexes and for any index above 12.
            default:
                return BrazeImageSwitcher.a();
        }
    }
}
