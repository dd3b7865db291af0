package checkout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.checkout.component.SummarySectionKt;
import com.zalvator.app.ui.debug.FeatureSettingScreenKt;
import com.zalvator.model.model.checkout.QuotationSummaryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared restart lambda whose target type depends on classId.
 */
public final class SummarySectionContent implements Function2 {
    public final int classId;
    public final Object target;
    /**
     * The target must match the classId branch, or the cast in invoke throws ClassCastException.
     */
    public SummarySectionContent(Object target, int changed, int classId) {
        this.classId = classId;
        this.target = target;
        this.changedFlags = changed;
    }
    public final int changedFlags;
    @Override
    public final Object invoke(Object composer, Object changed) {
        // 0 expects a QuotationSummaryModel target; any other id expects a MutableState for
        // SearchBox.
        switch (classId) {
            case 0:
                SummarySectionKt.SummarySection((QuotationSummaryModel) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                FeatureSettingScreenKt.SearchBox((MutableState) this.target, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
