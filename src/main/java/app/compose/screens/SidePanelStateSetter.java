/*
 * Writes one of two values into a shared MutableState depending on variant, so one class can serve
 * as two different no-argument callbacks.
 */
package app.compose.screens;

import androidx.compose.runtime.MutableState;

import com.zalvator.app.compose.filter.SidePanelState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SidePanelStateSetter implements Function0 {
    public final int variant;
    public final MutableState activeSidePanelState;

    public SidePanelStateSetter(int variant, MutableState activeSidePanelState) {
        this.variant = variant;
        this.activeSidePanelState = activeSidePanelState;
    }

    @Override
    public final Object invoke() {
        // The variant selects which of the lambda bodies runs
        switch (this.variant) {
            case 0:
                // Variant 0 stores the enum value SidePanelState.Closed.
                this.activeSidePanelState.setValue(SidePanelState.Closed);
                return Unit.INSTANCE;
            // Every other variant stores Boolean.TRUE, so a state passed with those variants ends
            // up holding a Boolean, not a SidePanelState.
            default:
                this.activeSidePanelState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
