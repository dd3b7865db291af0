/*
 * Redraws the SuggestedByLifestyle composable from a captured Success state, a no-argument
 * title-click callback and a two-argument item-selection callback. These three values and the
 * change flags are fixed at construction and reused on every Compose invocation.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.home.foryou.viewholder.SuggestedByLifestyleSectionKt;
import com.zalvator.app.ui.home.foryou.viewmodel.SuggestedByLifestyleUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuggestedByLifestyleLambda implements Function2 {
    public final SuggestedByLifestyleUiState.Success success;
    public final Function0 onTitleClicked;
    public final Function2 onItemSelected;
    public final int changed;

    public SuggestedByLifestyleLambda(SuggestedByLifestyleUiState.Success success, Function0 onTitleClicked, Function2 onItemSelected, int changed) {
        this.success = success;
        this.onTitleClicked = onTitleClicked;
        this.onItemSelected = onItemSelected;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int updatedFlags;
        Composer composer = (Composer) composerObject;
        // The flags are the captured changed value with bit 0 set, so 10 becomes 11, then passed
        // through updateChangedFlags; changedObject is unused.
        updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SuggestedByLifestyleSectionKt.SuggestedByLifestyle(success, onTitleClicked, onItemSelected, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
