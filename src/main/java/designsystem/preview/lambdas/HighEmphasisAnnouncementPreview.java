/*
 * Replays one of two preview composables with the Composer given to invoke. Kind 0 draws the
 * high-emphasis announcement preview, and any other kind draws the card selection screen preview.
 * Both paths pass the saved changed value through updateChangedFlags with bit 0 set.
 */
package designsystem.preview.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.payment.compose.ipp.IPPCardSelectionScreenKt;
import com.zalvator.designsystem.compose.anouncement.BlueprintAnnouncementKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HighEmphasisAnnouncementPreview implements Function2 {

    public final int kind;
    public final int changed;

    public HighEmphasisAnnouncementPreview(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int argument is unboxed only to check its type. The kind chosen at construction
        // alone decides the branch.
        switch (this.kind) {
            case 0:
                BlueprintAnnouncementKt.PreviewAnnouncementHighEmphasis(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                IPPCardSelectionScreenKt.PreviewIPPCardSelectionScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
