/*
 * Lets the runtime re-run InstructionsContent with the instructions model and back callback
 * captured at construction.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.maintenance.InstructionsScreenKt;
import com.zalvator.model.model.maintenance.tips.GetInstructionsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InstructionsContentHolder implements Function2 {
    public final GetInstructionsModel instructions;
    public final Function0 onBack;
    public final int changed;

    public InstructionsContentHolder(GetInstructionsModel instructions, Function0 onBack, int changed) {
        this.instructions = instructions;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Uses the stored mask rather than changedArg. Setting bit 0 turns a captured 4 into 5
        // before the adjustment.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        InstructionsScreenKt.InstructionsContent(this.instructions, this.onBack, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
