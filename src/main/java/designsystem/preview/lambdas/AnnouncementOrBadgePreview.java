/*
 * Adapts a two-argument Kotlin function so that it redraws one of two preview composables. Kind 0
 * selects the floating announcement preview, and any other kind selects the status badge preview.
 * The changedFlags saved at construction are passed on with bit 0 set, not the int given to
 * invoke.
 */
package designsystem.preview.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.designsystem.compose.anouncement.BlueprintAnnouncementKt;
import com.zalvator.designsystem.compose.badge.BlueprintBadgeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnnouncementOrBadgePreview implements Function2 {

    public final int kind;
    /**
     * This holds the caller's change-tracking bits. updateChangedFlags receives them again on
     * every invoke.
     */
    public final int changedFlags;

    public AnnouncementOrBadgePreview(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Any kind other than 0, negatives included, falls through to the badge preview.
        switch (this.kind) {
            case 0:
                BlueprintAnnouncementKt.PreviewAnnouncementFloat((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                BlueprintBadgeKt.PreviewStatusBadgeHighEmphasisWithoutIcon((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
