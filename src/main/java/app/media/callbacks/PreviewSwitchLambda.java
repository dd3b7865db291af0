/*
 * Runs one of three preview composables that take no arguments, picked by kind: 0 calls
 * PreviewOTPInputResendFooter, 1 calls PreviewBlueprintQuantityInputWithoutMaxQuantity, and any
 * other value calls CampaignProductListingSkeleton. Each branch passes the received Composer and
 * the stored mask, with bit 0 set, through updateChangedFlags. The second invoke argument is
 * unused.
 */
package app.media.callbacks;

import com.zalvator.designsystem.compose.textfield.otp.OTPInputFooterKt;

public final class PreviewSwitchLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int changedFlags;

    /**
     * The mask comes first and kind second, the reverse of the field order. Both are ints, so
     * swapped arguments compile and pick a different preview.
     */
    public PreviewSwitchLambda(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        switch (this.kind) {
            case 0: {
                OTPInputFooterKt.PreviewOTPInputResendFooter(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                com.zalvator.designsystem.compose.textfield.quantity.BlueprintQuantityInputKt.PreviewBlueprintQuantityInputWithoutMaxQuantity(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                com.zalvator.app.ui.shop.compose.CampaignProductListingSectionKt.CampaignProductListingSkeleton(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
