/*
 * Restart lambda shared by four preview composables. The variant picks which one to re-run, and
 * each one gets the captured changed mask with its low bit set. The constructor takes (changed,
 * variant), the reverse of field order, so swapped arguments at a call site would pick the wrong
 * preview and pass the wrong mask.
 */
package app.di.definitions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.ProductInvalidSectionKt;
import com.zalvator.app.ui.review.gallery.GalleryReviewItemKt;
import com.zalvator.designsystem.compose.accordian.BlueprintSimpleAccordionKt;
import com.zalvator.designsystem.compose.tab.BlueprintTabItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewSwitchLambda implements Function2 {
    /**
     * Values 0 to 2 pick the gallery, invalid-section and accordion previews. Every other value
     * runs the tab-item preview.
     */
    public final int variant;
    public final int changed;

    public PreviewSwitchLambda(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        // The captured mask, not changedObject, feeds the flags. For example, changed 0 with
        // variant 2 re-runs the accordion preview with updateChangedFlags(1).
        int changed = this.changed;
        Composer composer = (Composer) composerObject;
        switch (variant) {
            case 0:
                GalleryReviewItemKt.PreviewGallery(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                ProductInvalidSectionKt.PreviewProductInvalidSection(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                BlueprintSimpleAccordionKt.PreviewSimpleAccordionS(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                BlueprintTabItemKt.PreviewBlueprintTabItem_Dot_Counter_L(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
