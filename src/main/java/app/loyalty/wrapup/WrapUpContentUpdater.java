/*
 * Replays the wrap-up content call for a stored item model with a given Composer. It uses the
 * flags kept from the first call rather than the int it is invoked with.
 */
package app.loyalty.wrapup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.loyalty.NNClubWrapUpContentKt;
import com.zalvator.model.model.loyalty.personalization.NNClubWrapUpContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrapUpContentUpdater implements Function2 {


    public final NNClubWrapUpContentItemModel item;
    public final int flags;

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unlike WrapUpContentLambda, which passes 0, this call sends the stored flags with the
        // lowest bit set through updateChangedFlags.
        NNClubWrapUpContentKt.NNClubWrapUpContent(item, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }

    public WrapUpContentUpdater(NNClubWrapUpContentItemModel item, int flags) {

        this.item = item;
        this.flags = flags;
    }

}
