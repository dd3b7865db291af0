/*
 * Re-runs SuggestedByLifestyleSection with a captured StateFlow, title-click callback and
 * item-selection callback whenever the Compose runtime invokes it, reusing the same inputs every
 * time.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.home.foryou.viewholder.SuggestedByLifestyleSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class SuggestedByLifestyleSectionLambda implements Function2 {
    public final StateFlow stateFlow;
    public final Function0 onTitleClicked;
    public final Function2 onItemSelected;
    public final int changed;

    public SuggestedByLifestyleSectionLambda(StateFlow stateFlow, Function0 onTitleClicked, Function2 onItemSelected, int changed) {
        this.stateFlow = stateFlow;
        this.onTitleClicked = onTitleClicked;
        this.onItemSelected = onItemSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int updatedFlags;
        Composer composer = (Composer) composerObject;
        // Only the captured changed value feeds the flags: bit 0 is forced on, so 12 becomes 13,
        // and changedObject is not read.
        updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SuggestedByLifestyleSectionKt.SuggestedByLifestyleSection(stateFlow, onTitleClicked, onItemSelected, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
