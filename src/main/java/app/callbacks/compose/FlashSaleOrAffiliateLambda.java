/*
 * Replays one of two composables chosen by selector, reading data and extra with types that depend
 * on it. A selector of 0 treats them as a Modifier and a CountDownTimeUiModel for
 * FlashSaleBeltItemKt.FlashSaleBeltItem; any other value treats them as an AffiliateStatusModel
 * and a Function0 for AffiliateShareLinkMemberSection. Either path passes changedBits through
 * updateChangedFlags with bit 0 set, but hands flags over untouched as the last argument.
 */
package app.callbacks.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.product.affiliate.AffiliateCommissionDetailSectionKt;
import com.zalvator.app.ui.product.maintenance.FlashSaleBeltItemKt;
import com.zalvator.app.ui.shop.model.CountDownTimeUiModel;
import com.zalvator.model.model.affiliate.AffiliateStatusModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlashSaleOrAffiliateLambda implements Function2 {
    /** Chooses which composable is invoked. */
    public final int selector;
    /**
     * The first argument of the chosen composable. Its type follows selector, and a wrong one
     * throws ClassCastException inside invoke.
     */
    public final Object data;
    public final Object extra;
    public final int changedBits;
    public final int flags;

    /**
     * The constructor order (changedBits, flags, selector, data, extra) differs from the field
     * order. Swapping the two leading ints still compiles but sends the wrong values to the
     * composable.
     */
    public FlashSaleOrAffiliateLambda(int changedBits, int flags, int selector, Object data, Object extra) {
        this.selector = selector;
        this.data = data;
        this.extra = extra;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int selector = this.selector;
        switch (selector) {
            case 0:
                Modifier modifier = (Modifier) this.data;
                CountDownTimeUiModel countDownTimeUiModel = (CountDownTimeUiModel) this.extra;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                int flags = this.flags;
                FlashSaleBeltItemKt.FlashSaleBeltItem(modifier, countDownTimeUiModel, (Composer) composer, updateChangedFlags, flags);
                break;
            default:
                AffiliateStatusModel affiliateStatusModel = (AffiliateStatusModel) this.data;
                Function0 openRegister = (Function0) this.extra;
                int affiliateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                int affiliateFlags = this.flags;
                AffiliateCommissionDetailSectionKt.AffiliateShareLinkMemberSection(affiliateStatusModel, openRegister, (Composer) composer, affiliateChangedFlags, affiliateFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
