/*
 * Keeps one condition item model and its call flags so the wrap-up condition item composable can
 * be composed again for that item with the Composer it is invoked with.
 */
package app.loyalty.wrapup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.loyalty.NNClubWrapUpContentKt;
import com.zalvator.model.model.loyalty.personalization.NNClubWrapUpContentConditionItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrapUpConditionItemUpdater implements Function2 {


    public final NNClubWrapUpContentConditionItemModel conditionItem;
    public final int flags;

    @Override
    public Object invoke(Object composer, Object changed) {
        // The int argument is not read. The stored flags get their lowest bit set and go through
        // updateChangedFlags.
        NNClubWrapUpContentKt.NNClubWrapUpContentConditionItem(conditionItem, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }


    public WrapUpConditionItemUpdater(NNClubWrapUpContentConditionItemModel conditionItem, int flags) {

        this.conditionItem = conditionItem;
        this.flags = flags;
    }

}
