/*
 * Dispatches invoke to one of four composables: an OTP footer preview, a disabled quantity input
 * preview, a dropdown dialog preview or an empty-state preview. Each is handed the Composer it
 * receives and flags built from the stored value.
 */
package app.media.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.dropdown.BlueprintDropdownKt;
import com.zalvator.designsystem.compose.emptystateview.EmptyStateViewKt;
import com.zalvator.designsystem.compose.textfield.otp.OTPInputFooterKt;
import com.zalvator.designsystem.compose.textfield.quantity.BlueprintQuantityInputKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose restart lambda; index picks which preview composable to re-run when its scope is
 * invalidated, and changedFlags carries the caller's original changed bits.
 */
public final class PreviewDispatcherOtpDropdown implements Function2 {
    public final int index;
    public final int changedFlags;

    /**
     * Flags are the first constructor argument and the index the second, opposite to the field
     * order.
     */
    public PreviewDispatcherOtpDropdown(int changedFlags, int index) {
        this.index = index;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerArg;
        // Only 0, 1 and 2 have their own branches; 3 and any other value, negatives too, run the
        // empty-state preview.
        switch (this.index) {
            case 0:
                // ORing the stored flags with 1 sets the low bit, so stored 0 is passed to
                // updateChangedFlags as 1; every branch repeats this.
                OTPInputFooterKt.PreviewOTPInputErrorExpiredWithResend(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                BlueprintQuantityInputKt.PreviewBlueprintQuantityInputDisabled(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                List<String> options = BlueprintDropdownKt.getDefaultOptions();
                BlueprintDropdownKt.PreviewBlueprintDialogWithCustomOptionInterface(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                EmptyStateViewKt.previewEmptyStateView(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
