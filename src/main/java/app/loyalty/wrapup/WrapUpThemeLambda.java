/*
 * Outer composable body that applies the app theme around the wrap-up content. It follows the same
 * skip and trace steps as WrapUpContentLambda. It then hands AppTheme a remembered
 * WrapUpContentLambda for the same item as its content.
 */
package app.loyalty.wrapup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zalvator.designsystem.compose.theme.ThemeKt;
import com.zalvator.model.model.loyalty.personalization.NNClubWrapUpContentItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrapUpThemeLambda implements Function2 {


    public final NNClubWrapUpContentItemModel item;


    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Same skip rule as the inner lambda: the low two bits equal to 2 plus a skipping composer
        // bypass the theme call.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(82791361, changed, -1, "com.zalvator.app.ui.loyalty.NNClubWrapUpContentBottomSheetFragment.bind.<anonymous>.<anonymous> (NNClubWrapUpContentBottomSheetFragment.kt:93)");
            }
            // Remembering the lambda under a fixed key lets later compositions keep the same
            // composable lambda object and only update its block. The key matches the one
            // WrapUpContentLambda passes to traceEventStart.
            ThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(1318653676, true, new WrapUpContentLambda(item), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public WrapUpThemeLambda(NNClubWrapUpContentItemModel item) {

        this.item = item;
    }

}
