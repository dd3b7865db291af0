package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.SummarySectionKt;
import com.zalvator.designsystem.compose.selectioncard.BlueprintSelectionCardKt;
import com.zalvator.designsystem.compose.selectioncard.model.PaymentSelectionStyle;
import com.zalvator.model.model.checkout.PriceSummaryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared restart lambda; the type of target depends on classId.
 */
public final class ProductShippingPriceContent implements Function2 {
    public final int classId;
    public final Object target;
    /**
     * The target must suit the branch chosen by the selector, or the cast fails at recomposition.
     */
    public ProductShippingPriceContent(Object target, int changed, int classId) {
        this.classId = classId;
        this.target = target;
        this.changedFlags = changed;
    }
    public final int changedFlags;
    @Override
    public final Object invoke(Object composer, Object changed) {
        // 0 casts target to PriceSummaryModel; any other id casts it to PaymentSelectionStyle for
        // the card preview.
        switch (classId) {
            case 0:
                SummarySectionKt.ProductShippingPriceSummarySection((PriceSummaryModel) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                BlueprintSelectionCardKt.PreviewPaymentCardSelectionSection((PaymentSelectionStyle) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
