/*
 * Calls one of four preview composables picked by kind. Each gets the Composer given to invoke,
 * plus the captured changed flags with bit 1 set and passed through updateChangedFlags. Kinds 0 to
 * 2 select ComparisonBottomSheetErrorPreview, PreviewAlertChangePaymentMethodSection and
 * PreviewInformativeBadgeMediumlg. Any other value, negatives included, runs
 * PreviewBlueprintDialogDisabled.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.AlertChangePaymentMethodSectionKt;
import com.zalvator.app.ui.product.detail.bottomsheet.compose.ComparisonBottomSheetErrorKt;
import com.zalvator.designsystem.compose.badge.BlueprintBadgeKt;
import com.zalvator.designsystem.compose.dropdown.BlueprintDropdownKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorPreviewLambda implements Function2 {
    public final int changedFlags;
    public final int kind;

    /**
     * Arguments arrive as flags then kind, so swapping them at a call site silently picks a
     * different preview and different flags.
     */
    public ErrorPreviewLambda(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) composerArg;
        // Every branch returns Unit, so a caller gets no value back from any preview; example:
        // kind 1 with changedFlags 0 passes updateChangedFlags(1).
        switch (this.kind) {
            case 0:
                ComparisonBottomSheetErrorKt.ComparisonBottomSheetErrorPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                AlertChangePaymentMethodSectionKt.PreviewAlertChangePaymentMethodSection(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                BlueprintBadgeKt.PreviewInformativeBadgeMediumlg(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                {
                    List<String> items = BlueprintDropdownKt.getDefaultOptions();
                    BlueprintDropdownKt.PreviewBlueprintDialogDisabled(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
