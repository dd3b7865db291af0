/*
 * Function0 that flips a boolean MutableState. Variant 0 always sets it to false through the
 * screen's accessor. Any other variant inverts the current value.
 */
package app.compose.runtime;

import androidx.compose.runtime.MutableState;

import com.zalvator.app.ui.maintenance.ReminderSettingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReminderToggleAction implements Function0 {
    public final int variant;
    public final MutableState state;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Sets the state to false no matter what it held before.
                ReminderSettingScreenKt._access$ReminderSettingScreen$lambda$3(this.state, false);
                return Unit.INSTANCE;
            default: {
                MutableState state = this.state;
                // Inverts the stored value, so true becomes false and false becomes true. The
                // state must hold a non-null Boolean, or the unboxing throws.
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            }
        }
    }

    public ReminderToggleAction(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }
}
