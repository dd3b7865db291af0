package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.home.foryou.viewholder.SuggestedByLifestyleSectionKt;
import com.zalvator.app.ui.home.foryou.viewmodel.SuggestedByLifestyleUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls SuggestedByLifestyle again with the values captured at the
 * first call.
 */
public final class SuggestedByLifestyleLambda implements Function2 {
    public final SuggestedByLifestyleUiState.Success success;
    public final Function0 function0;
    public final Function2 function2;
    public final int changed;

    public SuggestedByLifestyleLambda(SuggestedByLifestyleUiState.Success success, Function0 function0, Function2 function2, int changed) {
        this.success = success;
        this.function0 = function0;
        this.function2 = function2;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int updatedFlags;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Setting bit 1 forces the call to be treated as changed, and updateChangedFlags adjusts
        // the captured flags for the restart.
        updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Argument order must match the composable's parameter list, with the composer and flags
        // last.
        SuggestedByLifestyleSectionKt.SuggestedByLifestyle(success, function0, function2, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
