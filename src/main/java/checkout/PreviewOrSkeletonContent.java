package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.ShipmentOptionSectionKt;
import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingSkeletonSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two restart lambdas; classId picks which composable is re-invoked.
 */
public final class PreviewOrSkeletonContent implements Function2 {
    public final int classId;
    /**
     * The first argument is the changed flags and the second the selector, the reverse of field
     * order.
     */
    public PreviewOrSkeletonContent(int changed, int classId) {
        this.classId = classId;
        this.changedFlags = changed;
    }
    public final int changedFlags;
    @Override
    public final Object invoke(Object composer, Object changed) {
        // 0 re-runs the shipment option preview; any other value re-runs GroupProducts, so an
        // unknown id falls through to GroupProducts.
        switch (classId) {
            case 0:
                ShipmentOptionSectionKt.ShipmentOptionSectionPreview((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                PaymentMobileBankingSkeletonSectionKt.GroupProducts((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
