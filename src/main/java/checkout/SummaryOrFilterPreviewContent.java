package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.filter.FilterKeypadKt;
import com.zalvator.app.ui.checkout.component.SummarySectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared restart lambda for two previews, chosen by classId.
 */
public final class SummaryOrFilterPreviewContent implements Function2 {
    public final int classId;
    /**
     * The changed flags come first and the selector second.
     */
    public SummaryOrFilterPreviewContent(int changed, int classId) {
        this.classId = classId;
        this.changedFlags = changed;
    }
    public final int changedFlags;
    @Override
    public final Object invoke(Object composer, Object changed) {
        // 0 re-runs PreviewSummarySection; every other value re-runs the price range keypad
        // preview.
        switch (classId) {
            case 0:
                SummarySectionKt.PreviewSummarySection((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                FilterKeypadKt.PreviewKeypadPriceRangeFilter((Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
