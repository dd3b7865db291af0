/*
 * Compose restart block for ServiceBookingDialog that replays the call with its captured state,
 * action callback and changed flags.
 */
package vb;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.success.PaymentSuccessKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ServiceBookingDialog with the same MutableState reference, so the dialog and its caller
 * share the dialog-shown value.
 */
public final class ServiceDialogUpdate implements Function2 {
    public final MutableState showDialog;
    /**
     * A raw Function1, forwarded as it is to the dialog on every restart.
     */
    public final Function1 onAction;
    public final int changedFlags;

    public ServiceDialogUpdate(MutableState showDialog, Function1 onAction, int changedFlags) {
        this.showDialog = showDialog;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The flags gain their low bit, for example 2 becomes 3, and no default mask is passed.
        PaymentSuccessKt.ServiceBookingDialog(this.showDialog, this.onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
