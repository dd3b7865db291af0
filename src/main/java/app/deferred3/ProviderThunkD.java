/*
 * Chooses among seven parameterless suppliers by a mode set at construction. invoke() returns a
 * static call's result or, for mode 2, a new LoadingAdapter.
 */
package app.deferred3;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.zalvator.app.common.adapter.LoadingAdapter;
import com.zalvator.app.ui.idea.post.bottomsheet.SimilarProductBottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;

public final class ProviderThunkD implements Function0 {
    public final int mode;

    public ProviderThunkD(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: return (Object) BrazeGeofenceManager.k();
            case 1: return (Object) com.braze.managers.k_2.b();
            // Mode 2 creates a fresh LoadingAdapter on each invoke(), so repeated calls never
            // return the same adapter.
            case 2: {
                SimilarProductBottomSheetDialogFragment.Companion companion = SimilarProductBottomSheetDialogFragment.Companion;
                return (Object) new LoadingAdapter();
            }
            case 3: return (Object) com.braze.requests.i_2.l();
            case 4: return (Object) InAppMessageHtmlBase.p();
            case 5: return (Object) com.braze.storage.s_2.e();
            // Mode 6 and any other unmatched value, negatives included, call support.d.c.
            default: return (Object) com.braze.support.d.c();
        }
    }
}
