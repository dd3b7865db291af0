/*
 * Renders one of four fixed composable previews, chosen by classId: an OTP countdown footer, a
 * feed post, a flash sale card skeleton or a dialog. Each call casts its first argument to
 * Composer and hands the preview the captured flags with bit 0 set via updateChangedFlags. Every
 * call returns Unit.
 */
package app.media.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.idea.IdeaPostKt;
import com.zalvator.app.ui.shop.compose.FlashSaleCountDownTimerSectionKt;
import com.zalvator.designsystem.compose.dialog.BlueprintDialogKt;
import com.zalvator.designsystem.compose.textfield.otp.OTPInputFooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MiscPreviewLambda implements Function2 {
    // Selects which preview this instance renders.
    public final int classId;
    /**
     * Captured once in the constructor and reused unchanged on every invoke, so repeated calls
     * pass the same flags.
     */
    public final int changed;

    /**
     * The first parameter is the flags, the second the branch number.
     */
    public MiscPreviewLambda(int changed, int classId) {
        this.classId = classId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0, 1 and 2 are matched; 3 and every other value, negative ones included, render the
        // dialog preview.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Each branch sets bit 0 of the captured flags, for example 8 becoming 9, before
                // updateChangedFlags. The flags passed to invoke are never read.
                OTPInputFooterKt.PreviewOTPInputCountdownFooter(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                IdeaPostKt.FeedPostPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                FlashSaleCountDownTimerSectionKt.FlashSaleProductCardSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                BlueprintDialogKt.ShowkasePositiveBlueprintDialog(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
