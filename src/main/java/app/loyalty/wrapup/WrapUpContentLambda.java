/*
 * Composable body that draws the wrap-up content for one item model. It skips the work when
 * Compose reports nothing changed and wraps the call in trace events while tracing is on.
 */
package app.loyalty.wrapup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zalvator.app.ui.loyalty.NNClubWrapUpContentKt;
import com.zalvator.model.model.loyalty.personalization.NNClubWrapUpContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrapUpContentLambda implements Function2 {

    public final NNClubWrapUpContentItemModel item;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        // For example, changed 2 with skipping on jumps to the group end, while changed 0 or 3
        // always composes the content.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1318653676, changed, -1, "com.zalvator.app.ui.loyalty.NNClubWrapUpContentBottomSheetFragment.bind.<anonymous>.<anonymous>.<anonymous> (NNClubWrapUpContentBottomSheetFragment.kt:94)");
            }
            NNClubWrapUpContentKt.NNClubWrapUpContent(item, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public WrapUpContentLambda(NNClubWrapUpContentItemModel item) {

        this.item = item;
    }

}
