/*
 * Calls one of three argument-free composables chosen by kind: a lifestyle-suggestion skeleton, a
 * simple accordion preview or a tab item preview. Only the Composer and the recomputed change
 * flags are passed. No model or callback is captured, so kind and changed make up all of the
 * state.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.home.foryou.viewholder.SuggestedByLifestyleSectionKt;
import com.zalvator.designsystem.compose.accordian.BlueprintSimpleAccordionKt;
import com.zalvator.designsystem.compose.tab.BlueprintTabItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewAccordionTabLambda implements Function2 {

    // Selects which composable this lambda renders
    public final int kind;
    public final int changed;

    public PreviewAccordionTabLambda(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Kinds 0 and 1 pick the first two targets; anything else, such as 2 or 9, reaches the tab
        // item preview.
        switch (this.kind) {
            case 0:
                // The flags are built inline in each branch from the captured changed value with
                // bit 0 set, then passed through updateChangedFlags.
                SuggestedByLifestyleSectionKt.SuggestedByLifestyleSkeleton(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                BlueprintSimpleAccordionKt.PreviewSimpleAccordionL(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                BlueprintTabItemKt.PreviewBlueprintTabItem_Counter_L_exceed_width(composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
