/*
 * Runs one of two composables again with stored arguments, picked by variant. Variant 0 calls
 * TooltipContent with a Modifier, Alignment, ToolTipStyle and String. Any other variant calls
 * CampaignProductListingSection with an ImpressionState, StateFlow, content lambda and callback.
 * The four Object fields are shared by both shapes, so what each one holds depends on variant, and
 * a mismatched pairing throws ClassCastException when Compose invokes it.
 */
package designsystem.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.ImpressionState;
import com.zalvator.app.ui.shop.compose.CampaignProductListingSectionKt;
import com.zalvator.designsystem.compose.theme.ToolTipStyle;
import com.zalvator.designsystem.compose.tooltip.BlueprintTooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class ComposeSectionRenderer implements Function2 {
    public final int variant;
    public final Object modifierOrState;
    public final Object alignmentOrFlow;
    public final Object styleOrContent;
    public final Object textOrCallback;
    public final int changed;

    public ComposeSectionRenderer(Object modifierOrState, Object alignmentOrFlow, Object styleOrContent, Object textOrCallback, int changed, int variant) {
        this.variant = variant;
        this.modifierOrState = modifierOrState;
        this.alignmentOrFlow = alignmentOrFlow;
        this.styleOrContent = styleOrContent;
        this.textOrCallback = textOrCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                ((Integer) flagsArg).getClass();
                // Bit 0 is set before normalizing, so changed 8 becomes 9.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BlueprintTooltipKt.TooltipContent((Modifier) this.modifierOrState, (Alignment) this.alignmentOrFlow, (ToolTipStyle) this.styleOrContent, (String) this.textOrCallback, (Composer) composerArg, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) flagsArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here the fields are read in order as ImpressionState, StateFlow, Function2
                // content and Function0 callback.
                CampaignProductListingSectionKt.CampaignProductListingSection((ImpressionState) this.modifierOrState, (StateFlow) this.alignmentOrFlow, (Function2) this.styleOrContent, (Function0) this.textOrCallback, (Composer) composerArg, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
