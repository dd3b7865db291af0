/*
 * Restart callback that re-runs one of two preview composables with a saved changed mask. Compose
 * supplies the composer first, and the Integer second argument is unboxed but not used.
 */
package app.seller.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.verification.PaymentVerificationScreenKt;
import com.zalvator.app.ui.seller.compose.profile.SellerProfileHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    public final int classId;
    public final int changed;

    /**
     * The first int becomes changed and the second becomes classId. So new PreviewLambda(4, 0)
     * restarts the seller header preview with mask 4|1 = 5, and any classId other than 0 restarts
     * the payment preview.
     */
    public PreviewLambda(int i, int i2) {
        this.classId = i2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // classId selects which preview composable is restarted
        switch (i) {
            case 0:
                SellerProfileHeaderKt.SellerProfileHeaderPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                PaymentVerificationScreenKt.PaymentVerificationScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
