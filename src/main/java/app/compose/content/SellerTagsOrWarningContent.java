/*
 * Dispatches by variant between two composables that each take a single argument: 0 draws
 * SellerTags from a List, and any other value draws WarningMessageBottomSheet with a Function0.
 * Neither call receives a defaults mask, so only the changed mask is stored.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.product.SellerTagsKt;
import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SellerTagsOrWarningContent implements Function2 {

    /**
     * Only 0 selects SellerTags; every other value, such as 1 or -1, selects the bottom sheet.
     */
    public final int variant;
    /**
     * Must be a List for variant 0 and a Function0 otherwise, as it is cast on each invoke and a
     * wrong type throws ClassCastException.
     */
    public final Object argument;
    public final int changed;

    /**
     * The argument comes first and the variant last, unlike the field order.
     */
    public SellerTagsOrWarningContent(Object argument, int changed, int variant) {
        this.variant = variant;
        this.argument = argument;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                // In both branches a stored changed of 0 reaches updateChangedFlags as 1.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SellerTagsKt.SellerTags((List) this.argument, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int warningChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentMobileBankingScreenKt.WarningMessageBottomSheet((Function0) this.argument, composer, warningChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
