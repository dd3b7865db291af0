/*
 * Captures one BankListItem call, with the bank model, its selected flag and the click callback,
 * so that invoking this object with a Composer draws that item again with the same inputs.
 */
package mobilebanking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingScreenKt;
import com.zalvator.model.model.payment.MobileBankingModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BankListItemContent implements Function2 {
    public final MobileBankingModel model;
    public final boolean isSelected;
    public final Function0 onClick;
    /**
     * Changed mask from the original call; the BankListItem call receives only this adjusted mask,
     * with no default-argument mask.
     */
    public final int changedFlags;

    public BankListItemContent(MobileBankingModel model, boolean isSelected, Function0 onClick, int changed) {
        this.model = model;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Lowest bit set, then normalized by updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PaymentMobileBankingScreenKt.BankListItem(this.model, this.isSelected, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
