/*
 * Compose restart lambda for preview composables that take nothing but the composer and flags.
 * switching_field picks the preview: 0 is the cart preview, 1 the order-detail preview, 2 the
 * normal announcement and 3 the low-emphasis status badge with dot. Any other value gives the idle
 * dropdown dialog. Each branch derives its flags from the captured changedFlags with bit 0 set, so
 * the second invoke argument is only unboxed.
 */
package app.cart.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.order.OrderDetailScreenKt;
import com.zalvator.app.ui.cart.MyCartV2ScreenKt;
import com.zalvator.designsystem.compose.anouncement.BlueprintAnnouncementKt;
import com.zalvator.designsystem.compose.badge.BlueprintBadgeKt;
import com.zalvator.designsystem.compose.dropdown.BlueprintDropdownKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposable implements Function2 {
    public final int changedFlags;
    public final int switching_field;

    /**
     * The flags come first and the mode second, the reverse of the sibling restart lambdas that
     * take a mode.
     */
    public PreviewComposable(int changedFlags, int switchingField) {
        this.switching_field = switchingField;
        this.changedFlags = changedFlags;
    }

    @Override 
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Any value outside 0 to 3, negative ones included, falls through to the dropdown preview.
        switch (this.switching_field) {
            case 0: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MyCartV2ScreenKt.MyCartPreview(composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrderDetailScreenKt.OrderDetailPreview(composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = this.changedFlags;
                BlueprintAnnouncementKt.PreviewAnnouncementNormal(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                int changedFlags = this.changedFlags;
                BlueprintBadgeKt.PreviewStatusBadgeLowEmphasisWithDot(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = this.changedFlags;
                List<String> options = BlueprintDropdownKt.previewOptions;
                BlueprintDropdownKt.PreviewBlueprintDialogIdle(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
