package app.payment.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.payment.compose.card.add.PaymentAddCreditCardScreenKtKt;
import com.zalvator.designsystem.compose.divider.BlueprintDividerKt;
import com.zalvator.designsystem.compose.divider.model.DividerStyle;
import com.zalvator.designsystem.compose.modal.BlueprintModalBottomSheetKt;
import com.zalvator.designsystem.compose.modal.footer.ModalFooterType;
import com.zalvator.designsystem.compose.theme.ModalFooterStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared restart body for three unrelated composables. switchIndex picks the target, and first
 * and second are cast to that target's parameter types.
 */
public final class PaymentSheetContent implements Function2 {
    public final Object first;
    public final Object second;
    public final int switchIndex;
    public final int changedFlags;

    public PaymentSheetContent(int changedFlags, Object first, int switchIndex, Object second) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The index must agree with the types stored in first and second. A mismatch fails with
        // ClassCastException at the cast, not at construction.
        Composer composer = (Composer) composerArg;
        switch (this.switchIndex) {
            case 0:
                PaymentAddCreditCardScreenKtKt.IPPPromotionsBottomSheet((State) this.first, (MutableState) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                BlueprintDividerKt.BlueprintDivider((Modifier) this.first, (DividerStyle) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Every index other than 0 or 1 lands here, so an out-of-range index silently renders
            // the modal footer.
            default:
                BlueprintModalBottomSheetKt.BlueprintModalFooter((ModalFooterType) this.first, (ModalFooterStyle) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
