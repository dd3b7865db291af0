package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.product.detail.bottomsheet.compose.ComparisonKnowledgeBottomSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes ComparisonKnowledgeBottomSheetContent with the captured texts,
 * close callback and flags.
 */
public final class ComparisonKnowledgeBottomSheetLambda implements Function2 {
    public final String primaryText;
    public final String secondaryText;
    public final Function0 onClose;
    public final int changed;
    public final int defaults;

    public ComparisonKnowledgeBottomSheetLambda(String str, String str2, Function0 function0, int i, int i2) {
        this.primaryText = str;
        this.secondaryText = str2;
        this.onClose = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 1 on the captured changed flags forces the content to recompose rather than
        // skip.
        ComparisonKnowledgeBottomSheetContentKt.ComparisonKnowledgeBottomSheetContent(this.primaryText, this.secondaryText, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
