/*
 * Function object for two composable call sites, told apart by the constructor that built it. The
 * first constructor stores a Function0 and sets kind 0, so invoke shows the IPP conditions bottom
 * sheet with the text and that function. The second stores the campaign activity and sets kind 1,
 * so invoke calls its showEndedState with the text. target is typed Object so it can hold either,
 * and each branch casts it back.
 */
package payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.method.IPPConditionsBottomSheetKt;
import com.zalvator.app.ui.product.campaign.ProductListingCampaignActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposeLambda implements Function2 {
    /** 0 renders the IPP conditions bottom sheet, any other value the campaign activity content. */
    public final int kind;
    /**
     * Fixed once; every call derives fresh flags from it by setting bit 0 before
     * updateChangedFlags, so stored 0 becomes 1.
     */
    public final int changedFlags;
    public final String text;
    /**
     * Holds the Function0 when kind is 0 and the activity when kind is 1; the constructor sets
     * both together, so the pair always matches.
     */
    public final Object target;

    /**
     * Parameter order is flags, text, function; the other constructor takes activity, text, flags.
     */
    public SwitchableComposeLambda(int changedFlags, String text, Function0 target) {
        this.kind = 0;
        this.text = text;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    public SwitchableComposeLambda(ProductListingCampaignActivity that, String text, int changedFlags) {
        this.kind = 1;
        this.target = that;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        final int kind = this.kind;
        final int changedFlags = this.changedFlags;
        final String text = this.text;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                // The cast back to Function0 holds because only the first constructor sets kind 0.
                IPPConditionsBottomSheetKt.IPPConditionsBottomSheet(text, (Function0) target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            // Any nonzero kind lands here, and only the second constructor sets one (1), so the
            // activity cast matches. Its showEndedState receives the text and adjusted flags.
            default: {
                ((ProductListingCampaignActivity) target).showEndedState(text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
