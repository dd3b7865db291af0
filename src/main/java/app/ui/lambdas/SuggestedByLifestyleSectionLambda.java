package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.home.foryou.viewholder.SuggestedByLifestyleSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Recomposition callback that calls SuggestedByLifestyleSection again with the captured StateFlow
 * and both callbacks.
 */
public final class SuggestedByLifestyleSectionLambda implements Function2 {
    public final StateFlow stateFlow;
    public final Function0 function0;
    public final Function2 function2;
    public final int changed;

    public SuggestedByLifestyleSectionLambda(StateFlow stateFlow, Function0 function0, Function2 function2, int changed) {
        this.stateFlow = stateFlow;
        this.function0 = function0;
        this.function2 = function2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int updatedFlags;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Setting bit 1 forces the call to be treated as changed, and updateChangedFlags adjusts
        // the captured flags for the restart.
        updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SuggestedByLifestyleSectionKt.SuggestedByLifestyleSection(stateFlow, function0, function2, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
