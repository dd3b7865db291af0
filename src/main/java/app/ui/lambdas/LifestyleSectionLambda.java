/*
 * Re-runs the LifestyleSection composable with a captured StateFlow, item-selection callback and
 * change flags whenever the Compose runtime invokes it with a Composer.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.home.foryou.viewholder.LifestyleSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class LifestyleSectionLambda implements Function2 {
    public final StateFlow stateFlow;
    public final Function2 onItemSelected;
    public final int changed;

    public LifestyleSectionLambda(StateFlow stateFlow, Function2 onItemSelected, int changed) {
        this.stateFlow = stateFlow;
        this.onItemSelected = onItemSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int updatedFlags;
        Composer composer = (Composer) composerObject;
        // The flags come only from the captured changed field with its lowest bit forced on, so 0
        // becomes 1, and not from the changedObject argument.
        updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        LifestyleSectionKt.LifestyleSection(stateFlow, onItemSelected, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
