/*
 * Returns one object chosen by index when invoked, without taking any arguments. Most branches
 * return the result of a parameterless static call. Index 1 hands back the shared
 * TextButtons.INSTANCE. Indexes 2 and 10 build a new RecyclerView adapter on each call, and index
 * 11 and the default branch end in different static calls.
 */
package app.braze.thunks;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.braze.Braze;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.zalvator.app.ui.order.shipment.adapter.PickUpInstructionAdapter;
import com.zalvator.app.ui.order.shipment.tracking.TrackingFragment;
import com.zalvator.app.ui.warranty.detail.WarrantyDetailFragment;
import com.zalvator.app.ui.warranty.detail.adapter.WarrantyDetailProductInfoAdapter;
import com.zalvator.designsystem.compose.theme.TextButtons;
import com.zalvator.designsystem.compose.theme.TextButtonsKt;

import kotlin.jvm.functions.Function0;

public final class BrazeComponentSupplier implements Function0 {
    /**
     * Values 0 to 11 have their own outcome. Any other value, for example 12 or -1, goes to the
     * default branch.
     */
    public final int index;

    public BrazeComponentSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                // Covers every index not listed below, including 12 and negative values.
                return ContentCardsFragment.b();
            }
            case 0: {
                return Braze.Companion.D();
            }
            case 1: {
                ProvidableCompositionLocal<TextButtons> providableCompositionLocal = TextButtonsKt.LocalTextButtons;
                // The same singleton is returned on every call, unlike the adapter branches, which
                // allocate.
                return TextButtons.INSTANCE;
            }
            case 2: {
                WarrantyDetailFragment.Companion companion = WarrantyDetailFragment.Companion;
                // Each invoke creates a new adapter, so two views never end up sharing one.
                return new WarrantyDetailProductInfoAdapter();
            }
            case 3: {
                return com.braze.events.a_2.n();
            }
            case 4: {
                return com.braze.managers.r_2.e();
            }
            case 5: {
                return com.braze.models.response.m_2.e();
            }
            case 6: {
                return BrazeNotificationActionUtils.e();
            }
            case 7: {
                return BrazePushReceiver.Companion.o();
            }
            case 8: {
                return BrazeInAppMessageManager.w();
            }
            case 9: {
                return com.braze.storage.e0_2.Q();
            }
            case 10: {
                TrackingFragment.Companion companion = TrackingFragment.Companion;
                return new PickUpInstructionAdapter();
            }
            case 11:
        }
        // Index 11 reaches this call because its label is empty and falls out of the switch.
        return BrazeWebViewClient.d();
    }
}
