/*
 * Closes a sheet: sets the shared visibility state to false, then calls the dismiss callback.
 */
package app.affiliate;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissSheetAction implements Function0 {
    public final MutableState visibleState;
    public final Function0 onDismiss;

    public DismissSheetAction(MutableState visibleState, Function0 onDismiss) {
        this.visibleState = visibleState;
        this.onDismiss = onDismiss;
    }

    public final Object invoke() {
        // The state is cleared first, so the callback already sees the sheet marked hidden.
        this.visibleState.setValue(Boolean.FALSE);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
