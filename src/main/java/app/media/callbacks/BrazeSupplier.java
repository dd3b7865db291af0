/*
 * Zero-argument supplier whose branch is fixed at construction: 0 returns Unit and 1 to 8 each
 * return the result of one call. Any other number builds a SummarizeOrderAdapter. Nothing is
 * cached between calls.
 */
package app.media.callbacks;

import com.braze.BrazeUser;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.zalvator.app.ui.affiliate.landing.SummarizeOrderBottomSheetDialogFragment;
import com.zalvator.app.ui.affiliate.landing.adapter.SummarizeOrderAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeSupplier implements Function0 {
    // Selects which value this instance supplies.
    public final int classId;

    public BrazeSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        // Branch numbers are checked only here; the constructor accepts any int, so out-of-range
        // values reach the default branch.
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return BrazeUser.p();
            case 2:
                return ((BrazeGeofenceManager.Companion) null).h();
            case 3:
                return com.braze.managers.k_2.e();
            case 4:
                return com.braze.managers.z_2.a();
            case 5:
                return com.braze.requests.k_2.l();
            case 6:
                return com.braze.requests.framework.g_2.h();
            case 7:
                return InAppMessageImmersiveBase.n();
            case 8:
                return com.braze.storage.s_2.a();
            default:
                SummarizeOrderBottomSheetDialogFragment.Companion companion = SummarizeOrderBottomSheetDialogFragment.Companion;
                // A new adapter is created on every invoke, so callers that invoke twice get two
                // separate instances.
                return new SummarizeOrderAdapter();
        }
    }
}
