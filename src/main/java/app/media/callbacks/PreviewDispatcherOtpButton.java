/*
 * Re-runs an OTP input preview, a cart price skeleton or a primary text button preview, chosen by
 * the index stored at construction.
 */
package app.media.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.cart.skeleton.MyCartSkeletonKt;
import com.zalvator.designsystem.compose.button.BlueprintButtonKt;
import com.zalvator.designsystem.compose.textfield.otp.BlueprintOTPInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for previews; the second invoke argument is unused, since only the stored flags
 * matter.
 */
public final class PreviewDispatcherOtpButton implements Function2 {
    public final int index;
    public final int changedFlags;

    /**
     * The constructor takes the flags before the index; both are int, so swapped arguments compile
     * and pick the wrong branch.
     */
    public PreviewDispatcherOtpButton(int changedFlags, int index) {
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Any index besides 0 and 1, negatives included, draws the text button preview.
        switch (this.index) {
            case 0:
                // The stored flags are read again in each branch and ORed with 1, so stored 8
                // becomes 9 before updateChangedFlags.
                BlueprintOTPInputKt.PreviewOTPInputEmptyWithResend(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                MyCartSkeletonKt.PriceSkeleton(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                BlueprintButtonKt.PreviewTextButtonPrimary(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
