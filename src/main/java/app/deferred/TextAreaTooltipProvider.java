/*
 * Resolves one deferred value per instance, chosen by the constructor's integer. Most indexes give
 * Braze SDK results, 1 and 5 give the TextAreas and Tooltip design-system singletons, and any
 * value outside 0 to 8 gives Unit.
 */
package app.deferred;

import androidx.compose.runtime.ProvidableCompositionLocal;

import com.braze.Braze;
import com.braze.managers.r_2;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.zalvator.designsystem.compose.textarea.model.TextAreaStyleKt;
import com.zalvator.designsystem.compose.textarea.model.TextAreas;
import com.zalvator.designsystem.compose.theme.Tooltip;
import com.zalvator.designsystem.compose.theme.TooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextAreaTooltipProvider implements Function0 {
    // Selects which body invoke() runs.
    public final int index;

    public TextAreaTooltipProvider(int i) {
        this.index = i;
    }

    /**
     * Returns Object under the raw Function0 contract, so a caller using index 1 must cast to
     * TextAreas.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BackgroundInAppMessagePreparer.f();
            case 1: {
                // Reading LocalTextAreas initialises TextAreaStyleKt before the singleton is
                // returned; case 5 does the same for TooltipKt.
                ProvidableCompositionLocal<TextAreas> textAreasLocal = TextAreaStyleKt.LocalTextAreas;
                return TextAreas.INSTANCE;
            }
            case 2:
                return Braze.x();
            case 3:
                return Braze.E1();
            case 4:
                return Braze.Companion.z();
            case 5: {
                ProvidableCompositionLocal<Tooltip> tooltipLocal = TooltipKt.LocalTooltip;
                return Tooltip.INSTANCE;
            }
            case 6:
                // This is the no-argument h_2.i; StringLookupDispatcher calls the overload that
                // takes a string.
                return com.braze.managers.h_2.i();
            case 7:
                return r_2.j();
            case 8:
                return com.braze.models.response.m_2.a();
            default:
                return Unit.INSTANCE;
        }
    }
}
